/*
 * Asks the server for the contract file data of one assignment and reports it through its own
 * Callback. The constructor receives the provider host and token, and the assignment id travels as
 * an assignment_id query parameter. execute queues a GET under TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD,
 * the same tag cancelRequest uses. parseResponse turns the body into
 * SAssignmentContractDownloadData. A null result or any exception reaches onError with a message,
 * and network failures reach it with ApiErrorHandling's text.
 */
package com.lansario.lansario.network.assignments;

import com.google.gson.Gson;
import com.lansario.lansario.model.assignment.SAssignmentContractDownloadData;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.utils.Functions;

import java.util.HashMap;
import java.util.Map;

public class DownloadAssignmentContractRequest extends BaseRequest {

    /**
     * Public so that callers can refer to the same tag this request is queued and cancelled under.
     */
    public static final String TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD = "tag_assignment_contracts_download";

    private static final String URL_SUFFIX_CONTRACTS = "assignment-contract/file";

    private String providerToken, providerIdentifier;
    private int assignmentId;
    private final DownloadAssignmentContractRequest.Callback callback;

    public DownloadAssignmentContractRequest(String providerIdentifier, String providerToken, int assignmentId,
                                             DownloadAssignmentContractRequest.Callback callback) {

        this.callback = callback;
        this.assignmentId = assignmentId;

        this.providerIdentifier = providerIdentifier;
        this.providerToken = providerToken;
    }

    @Override
    public void execute() {
        // If either the identifier or the token is null, nothing is queued and neither callback
        // method is called.
        if (providerIdentifier != null && providerToken != null) {
            String url = "https://"
                    + providerIdentifier
                    + ".staff.cloud/api/v1/"
                    + URL_SUFFIX_CONTRACTS
                    + getParams();

            Functions.logD(TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD, "Download assignment contract by url: " + url);

            executeRequest(new StringRequestGet(url, new BearerAuthentication(providerToken), this::parseResponse, error -> callback.onError(ApiErrorHandling.getError(error))), TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD);
        }
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD, "Get assignment contracts by id response: " + response);
        try {
            SAssignmentContractDownloadData content = new Gson().fromJson(response, SAssignmentContractDownloadData.class);
            // Gson can return null without throwing, so this check reports that case as an error
            // rather than as a null success.
            if (content != null) {
                callback.onSuccess(content);
            } else {
                callback.onError("Download assignment contract empty");
            }
            Functions.logD(TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD, "");
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("Download assignment contract parse error: " + e.getMessage());
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_ASSIGNMENT_CONTRACTS_DOWNLOAD);
    }

    /**
     * Builds the query from a single assignment_id entry holding the id as a decimal string, e.g.
     * "7". It hands that entry to NetworkUtils.prepareGetParams with "?" as the prefix, because
     * the query follows the bare path.
     */
    private String getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("assignment_id", String.valueOf(assignmentId));

        return NetworkUtils.prepareGetParams(params, "?");
    }

    /**
     * Receives the outcome. onSuccess only ever gets non-null data, and onError gets a readable
     * message for network, empty or parse failures.
     */
    public interface Callback {
        void onSuccess(SAssignmentContractDownloadData assignmentContract);

        void onError(String error);
    }
}
