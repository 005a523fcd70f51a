/*
 * Requests per-assignment configuration values for the project-link interaction and passes them to
 * the event invitations presenter as a map keyed by integer. The query combines caller-supplied
 * parameters with an "end" value taken from the current UTC time and a fixed configuration key.
 * The response is always delivered when parsing runs, even after a parse error, so the presenter
 * gets either the parsed map or an empty one.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.NetworkUtils;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.HashMap;
import java.util.Map;

public class IndividualConfigurationGetRequest extends BaseRequest {
    /**
     * This public tag is used for logging, for executeRequest and for cancelRequest.
     */
    public static final String TAG_CONFIGURATION_PROJECT_LINK = "tag_configuration_project_link";

    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments/";
    private static final String URL_SUFFIX_CONFIGURATIONS = "configurations";

    /**
     * These are the caller's query parameters, and the map is kept as given.
     */
    private Map<String, String> params;

    private EventInvitationsPresenter presenter;


    public IndividualConfigurationGetRequest(Map<String, String> params, EventInvitationsPresenter presenter) {
        this.params = params;

        this.presenter = presenter;
    }

    @Override
    public void execute() {
        SProvider provider = presenter.getCurrentProvider();

        // With no provider the method returns before any request, and
        // getAssignmentsProjectLinkResult is not called.
        if (provider == null) return;

        // The path is "assignments/configurations", followed directly by the query string from
        // getParams.
        String getIndividualConfigurationGetRequestUrl = "https://" +
                provider.getIdentifier()
                + ".crewportal.example/api/v1/"
                + URL_SUFFIX_ASSIGNMENTS + URL_SUFFIX_CONFIGURATIONS + getParams(params);

        Functions.logD(TAG_CONFIGURATION_PROJECT_LINK, "Get individual configurations url: " + getIndividualConfigurationGetRequestUrl);

        StringRequestGet getIndividualConfigurationGetRequest = new StringRequestGet(getIndividualConfigurationGetRequestUrl, new BearerAuthentication(provider.getToken()), response -> {
            parseResponse(response);
        }, error -> {
            presenter.sendApiErrorToView(ApiErrorHandling.getError(error));
        });

        executeRequest(getIndividualConfigurationGetRequest, TAG_CONFIGURATION_PROJECT_LINK);
    }

    /**
     * Builds the query string from the output of prepareGetParams, given "?" as its prefix, then
     * appends two more parameters joined with "&". Those two are added whatever the map holds.
     */
    private String getParams(Map<String, String> paramsMap) {
        String params = NetworkUtils.prepareGetParams(paramsMap, "?");
        // The time is read when the URL is built, so each execute call sends a fresh value, which
        // encodeValue converts before it is appended.
        params = params + "&end=>" + NetworkUtils.encodeValue(Functions.getDateTimeUTCForRequest());
        params = params + "&configuration-keys=project_linked_interaction";
        return params;
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_CONFIGURATION_PROJECT_LINK, "Get individual configuration response:" + response);

        // The map starts empty, so a parse exception leaves it empty and it is still delivered
        // below after the error message. A JSON null or empty body instead makes Gson return null,
        // and null is delivered.
        HashMap<Integer, SConfiguration> configuration = new HashMap<>();
        try {
            Gson gson = new Gson();
            // Gson reads the JSON object's property names as Integer keys, so a non-numeric key
            // makes parsing throw.
            configuration = gson.fromJson(response, new TypeToken<HashMap<Integer, SConfiguration>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get configuration parse error: " + e.getMessage());
        }

        if (presenter != null) {
            presenter.getAssignmentsProjectLinkResult(configuration);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_CONFIGURATION_PROJECT_LINK);
    }
}
