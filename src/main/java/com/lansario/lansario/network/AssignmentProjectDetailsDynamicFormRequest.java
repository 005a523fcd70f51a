/*
 * Loads the dynamic form attached to a project and passes its form to the project details dynamic
 * forms presenter. execute reads the presenter's current provider and builds a
 * bearer-authenticated GET for a fixed form id under the projects path. parseResponse decodes the
 * reply with ParseResponseUtils.parseDynamicForms before calling projectDetailsDynamicFormResult.
 * Network and parse errors both go through a private helper, which forwards them only when the
 * presenter is non-null.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsDynamicFormsPresenter;
import com.lansario.lansario.utils.Functions;

/**
 * Sends request for getting assignment project details dynamic form data
 * */
public class AssignmentProjectDetailsDynamicFormRequest extends BaseRequest {
    private final ProjectDetailsDynamicFormsPresenter projectDetailsPresenter;
    /**
     * This tag string has the same value as the tag in AssignmentDynamicFormRequest.
     */
    private static final String TAG_DYNAMIC_FORM = "tag_assignment_dynamic_form";
    /**
     * Holds the projects/ path segment; projectId follows it in the URL.
     */
    private static final String URL_SUFFIX_EVENTS = "projects/";
    private static final String URL_SUFFIX_FORMS = "/forms/";
    /**
     * Fixed form id placed after /forms/ in the URL.
     */
    private static final int DYNAMIC_FORM_ID = 18;
    private final int projectId;


    /**
     * creates new AssignmentProjectDetailsDynamicFormRequest request
     * */
    public AssignmentProjectDetailsDynamicFormRequest(ProjectDetailsDynamicFormsPresenter projectDetailsPresenter, int projectId) {
        this.projectDetailsPresenter = projectDetailsPresenter;
        this.projectId = projectId;
    }

    /**
     * executes GET assignment project details dynamic forms request
     * */
    @Override
    public void execute() {
        final SProvider provider = projectDetailsPresenter.getCurrentProvider();
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + URL_SUFFIX_EVENTS + projectId + URL_SUFFIX_FORMS + DYNAMIC_FORM_ID + "?resolveConditionValues=false";
        Functions.logD(TAG_DYNAMIC_FORM, "Get assignment project details dynamic form url: " + url);
        executeRequest(new StringRequestGet(
                url, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG_DYNAMIC_FORM);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_DYNAMIC_FORM, "Get assignment project details dynamic form response:" + response);
        // Kept as the result when parsing throws, so the presenter still receives getForm of this
        // default instance after the error message.
        SDynamicFields sDynamicFields = new SDynamicFields();
        try {
            sDynamicFields = ParseResponseUtils.parseDynamicForms(response);
        } catch (Exception e) {
            e.printStackTrace();
            sendApiErrorToView("Get assignment project details dynamic form parse error: " + e.getMessage());
        }
        //send result
        if (projectDetailsPresenter != null) {
            projectDetailsPresenter.projectDetailsDynamicFormResult(sDynamicFields.getForm());
        }
    }

    /**
     * Both the network-error callback and the parse-error path use this helper, so each error is
     * guarded by one null check on the presenter.
     */
    private void sendApiErrorToView(String error) {
        if (projectDetailsPresenter != null) {
            projectDetailsPresenter.sendApiErrorToView(error);
        }
    }

    @Override
    public void cancelRequest() {
        super.cancelRequest(TAG_DYNAMIC_FORM);
    }
}
