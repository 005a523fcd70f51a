/*
 * Looks up assignment contracts by query parameters supplied by the caller and returns at most one
 * of them. execute builds the URL from the provider host and the parameter map and queues a GET
 * under TAG_ASSIGNMENT_CONTRACTS_BY_ID. Network failures go to onError. parseResponse reads a JSON
 * array and reports its first element, or null when the array is empty. Callers must therefore
 * accept a null contract as a normal result.
 */
package com.lansario.lansario.network.assignments;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.assignment.SAssignmentContract;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetAssignmentContractsRequest extends BaseRequest {

    public static final String TAG_ASSIGNMENT_CONTRACTS_BY_ID = "tag_assignment_contracts";

    private static final String URL_SUFFIX_CONTRACTS = "assignment-contract";

    private String providerToken, providerIdentifier;
    private final Callback callback;
    /**
     * Turned into the query string as given. This class adds no keys of its own.
     */
    private Map<String, String> params;

    public GetAssignmentContractsRequest(String providerIdentifier, String providerToken, Map<String, String> params,
                                         Callback callback) {

        this.callback = callback;
        this.params = params;

        this.providerIdentifier = providerIdentifier;
        this.providerToken = providerToken;
    }

    @Override
    public void execute() {
        // Unless both the identifier and the token are present, the request is skipped and the
        // callback is never called.
        if (providerIdentifier != null && providerToken != null) {
            String url = "https://"
                    + providerIdentifier
                    + ".staff.cloud/api/v1/"
                    + URL_SUFFIX_CONTRACTS
                    + getParams(params);

            Functions.logD(TAG_ASSIGNMENT_CONTRACTS_BY_ID, "Get assignments by id url: " + url);

            executeRequest(new StringRequestGet(url, new BearerAuthentication(providerToken), this::parseResponse, error -> callback.onError(ApiErrorHandling.getError(error))), TAG_ASSIGNMENT_CONTRACTS_BY_ID);
        }
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_ASSIGNMENT_CONTRACTS_BY_ID, "Get assignment contracts by id response: " + response);
        try {
            // The TypeToken keeps the element type at runtime, so Gson builds SAssignmentContract
            // objects rather than plain maps.
            List<SAssignmentContract> assignmentContracts = new Gson().fromJson(response, new TypeToken<ArrayList<SAssignmentContract>>(){}.getType());

            // Only the first contract is used; e.g. a response holding three contracts reports the
            // one at index 0 and drops the other two. If Gson returns null instead of a list, the
            // isEmpty call throws and the catch below reports it through onError.
            if(!assignmentContracts.isEmpty()){
                SAssignmentContract assignmentContract = assignmentContracts.get(0);
                callback.onSuccess(assignmentContract);
            }else{
                callback.onSuccess(null);
            }
            Functions.logD(TAG_ASSIGNMENT_CONTRACTS_BY_ID, "");
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("Get assignment contract parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_ASSIGNMENT_CONTRACTS_BY_ID);
    }

    /**
     * Delegates to NetworkUtils with "?" as the prefix because the query follows the bare path
     * directly.
     */
    private String getParams(Map<String, String> params) {
        return NetworkUtils.prepareGetParams(params, "?");
    }

    public interface Callback {
        void onSuccess(SAssignmentContract assignmentContract);

        void onError(String error);
    }
}
