/*
 * Fetches the configurations of one assignment and returns them to the my-assignments presenter.
 * execute reads the current provider at call time, sends nothing when there is none, and otherwise
 * sends a bearer-authenticated GET to assignments/{id}/configurations. parseResponse decodes an
 * SConfiguration with Gson and passes it to sendConfigurationResult. If parsing fails, it reports
 * the error to the view first.
 */
package com.lansario.lansario.network;

import com.google.gson.Gson;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.myassignments.MyAssignmentsBasePresenter;
import com.lansario.lansario.utils.Functions;

/**
 * Sends request for getting configuration for assignment
 */
public class ConfigurationGetRequest extends BaseRequest {
    public static final String TAG_CONFIGURATION = "tag_configuration";
    private final int assignmentId;
    private final MyAssignmentsBasePresenter presenter;
    private static final String URL_SUFFIX_ASSIGNMENTS = "assignments/";
    private static final String URL_SUFFIX_CONFIGURATIONS = "/configurations";
    private static final String URL_PROJECT_CONFIG = "?configuration-keys=project_linked_interaction";

    /**
     * creates new ConfigurationGetRequest request
     */
    public ConfigurationGetRequest(int assignmentId, MyAssignmentsBasePresenter presenter) {
        this.assignmentId = assignmentId;
        this.presenter = presenter;
    }

    /**
     * executes GET assignment configurations request
     */
    @Override
    public void execute() {
        final SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            return;
        }
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + URL_SUFFIX_ASSIGNMENTS + assignmentId + URL_SUFFIX_CONFIGURATIONS;
        Functions.logD(TAG_CONFIGURATION, "Get configurations url: " + url);
        executeRequest(new StringRequestGet(
                url, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG_CONFIGURATION);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_CONFIGURATION, "Get configuration response:" + response);
        // Default kept when Gson throws; sendConfigurationResult is still called with it after the
        // error message.
        SConfiguration configuration = new SConfiguration();
        try {
            configuration = new Gson().fromJson(response, SConfiguration.class);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get configuration parse error: " + e.getMessage());
        }
        if (presenter != null) {
            presenter.sendConfigurationResult(configuration);
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels by the tag constant that execute passes to executeRequest.
        super.cancelRequest(TAG_CONFIGURATION);
    }

}
