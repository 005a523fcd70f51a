package com.lansario.lansario.ui.projectdetails;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

import java.util.Map;

/**
 * Contract for the project's dynamic form (form 18 of the project), shown read-only on the project
 * details and assignment details screens.
 */
public class ProjectDetailsDynamicFormsContract {

    /**
     * Public, unlike Presenter, so screens outside this package can implement it.
     */
    public interface View extends BaseGeneralView<BaseGeneralPresenter> {

        /**
         * Receives the generated form, or null when the project has no form fields to show.
         */
        void addProjectDetailsDynamicFormView(LinearLayout linearLayout);

        /**
         * Needed by the form generator for the dialogs of its fields.
         */
        FragmentManager getSupportFragmentManager();
    }

    /**
     * Both callbacks answer network requests that the presenter itself starts.
     */
    interface Presenter extends BaseGeneralPresenter {

        /**
         * The form may be null. The presenter then waits for no collections and builds at once.
         */
        void projectDetailsDynamicFormResult(SForm form);

        /**
         * levelId is null for a plain collection and set for the answer to a level request.
         */
        void getResultFromProjectDetailsCollectionRequest(Map<Integer, String> collection, int attributeId, String levelId);
    }
}
