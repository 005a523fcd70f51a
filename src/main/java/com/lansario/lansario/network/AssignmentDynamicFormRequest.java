/*
 * Loads the dynamic form of one event from the current provider's API and passes its form to the
 * assignment details presenter. execute reads the provider at call time and sends nothing when
 * there is none. Otherwise it issues a bearer-authenticated GET for a fixed form id, with
 * condition values left unresolved. parseResponse decodes the reply through
 * ParseResponseUtils.parseDynamicForms and then calls dynamicFormResult with getForm of the result
 * whenever the presenter is non-null.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.network.general.ApiErrorHandling;
import com.lansario.lansario.network.general.BaseRequest;
import com.lansario.lansario.network.general.StringRequestGet;
import com.lansario.lansario.network.general.authentication.BearerAuthentication;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsPresenter;
import com.lansario.lansario.utils.Functions;

/**
 * Sends request for getting assignment dynamic form data
 * */
public class AssignmentDynamicFormRequest extends BaseRequest {
    private static final String TAG_DYNAMIC_FORM = "tag_assignment_dynamic_form";
    private static final String URL_SUFFIX_EVENTS = "events/";
    private static final String URL_SUFFIX_FORMS = "/forms/";
    /**
     * Fixed form id placed in the URL path after /forms/.
     */
    private static final int DYNAMIC_FORM_ID = 22;
    private final AssignmentDetailsPresenter presenter;
    private final int eventId;

    /**
     * creates new AssignmentDynamicFormRequest request
     * */
    public AssignmentDynamicFormRequest(AssignmentDetailsPresenter presenter, int eventId) {
        this.presenter = presenter;
        this.eventId = eventId;
    }

    /**
     * executes GET assignment dynamic forms request
     * */
    @Override
    public void execute() {
        final SProvider provider = presenter.getCurrentProvider();
        if (provider == null) {
            return;
        }
        final String url = "https://" + provider.getIdentifier() + ".staff.cloud/api/v1/" + URL_SUFFIX_EVENTS + eventId + URL_SUFFIX_FORMS + DYNAMIC_FORM_ID + "?resolveConditionValues=false";
        Functions.logD(TAG_DYNAMIC_FORM, "Get assignment dynamic form url: " + url);
        executeRequest(new StringRequestGet(
                url, new BearerAuthentication(provider.getToken()),
                response -> parseResponse(response),
                error -> presenter.sendApiErrorToView(ApiErrorHandling.getError(error))
        ), TAG_DYNAMIC_FORM);
    }

    @Override
    protected void parseResponse(String response) {
        Functions.logD(TAG_DYNAMIC_FORM, "Get assignment dynamic form response:" + response);
        // Default instance kept when parsing throws, so the presenter still receives getForm of it
        // after the error message.
        SDynamicFields sDynamicFields = new SDynamicFields();
        try {
            sDynamicFields = ParseResponseUtils.parseDynamicForms(response);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.sendApiErrorToView("Get assignment dynamic form parse error: " + e.getMessage());
        }
        //send result
        if (presenter != null) {
            presenter.dynamicFormResult(sDynamicFields.getForm());
        }
    }

    @Override
    public void cancelRequest() {
        // Cancels by the same tag constant that execute uses.
        super.cancelRequest(TAG_DYNAMIC_FORM);
    }
}
