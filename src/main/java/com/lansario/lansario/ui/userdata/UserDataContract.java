/*
 * Contract between the user-data screen and its presenter. The presenter sends form elements to
 * the view through showDynamicForms and can close the screen with finishFromPresenter. Request
 * results for collections, user data, file uploads and validation messages come back through the
 * presenter's callbacks, and save receives the form generator the view built.
 */
package com.lansario.lansario.ui.userdata;

import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.dynamicforms.SDynamicFields;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataContract {
    interface View extends BaseGeneralView<Presenter> {
        void showDynamicForms(List<DynamicFormApiElement> elements);

        void finishFromPresenter();
    }

    interface Presenter extends BaseGeneralPresenter {
        void getResultFromCollectionRequest(Map<Integer, String> response, int variableId, String fieldId);

        void getResultFromUserDataRequest(SDynamicFields dynamicFields);

        void showValidationErrorToView(HashMap<String, ArrayList<String>> messages);

        /**
         * Takes the view's current DynamicFormGenerator, the object holding the form the user
         * filled in.
         */
        void save(DynamicFormGenerator dynamicFormGenerator);

        void uploadFileResult(SUploadFileResult result);

        void saveResults();
    }
}
