package com.lansario.lansario.ui.projectdetails;

import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.dynamicforms.SAttributes;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.model.dynamicforms.SSection;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.AssignmentProjectDetailsDynamicFormRequest;
import com.lansario.lansario.network.GetProjectDetailsCollectionRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.DynamicFormUtils;
import com.lansario.lansario.utils.Functions;

import java.util.List;
import java.util.Map;

/**
 * Loads the project's dynamic form, then the collections and levels its fields point to, and hands
 * the read-only form to the view once every answer is in.
 */
public class ProjectDetailsDynamicFormsPresenter extends AbstractPresenter implements ProjectDetailsDynamicFormsContract.Presenter {

    private static final String TAG = "ProjectDetailsDynamicFormsPresenter";

    private final ProjectDetailsDynamicFormsContract.View projectDetailsView;
    private final int projectId;

    /**
     * Kept so that the collection answers can be written into its attributes before the form is
     * built.
     */
    private SForm form; // used for collections
    /**
     * Starts at -1, so after n requests it reads n - 1 and is back at -1 once all n answers are
     * in. For example, three requests take it to 2 and three answers bring it back to -1.
     */
    private int requestCount = -1; // used for collections

    public ProjectDetailsDynamicFormsPresenter(ProjectDetailsDynamicFormsContract.View view, int projectId) {
        super(view, new BaseRealmGetCurrentProvider());
        this.projectDetailsView = view;
        this.projectId = projectId;
    }

    /**
     * The form is fetched only online and with a current provider; otherwise the screen simply
     * shows no project form.
     */
    @Override
    public void start() {
        if (Functions.isOnline(getContext()) && getCurrentProvider() != null) {
            // The answer arrives in projectDetailsDynamicFormResult.
            new AssignmentProjectDetailsDynamicFormRequest(this, projectId).execute();
        }
    }

    @Override
    public void projectDetailsDynamicFormResult(SForm form) {
        this.form = form;

        boolean areCollections = false;
        if (form != null && form.getSections() != null) {
            for (SSection section : form.getSections()) {
                List<SAttributes> attributes = section.getAttributes();
                // One attribute can start two requests, one for its collection URL and one for its
                // level URL; each is counted.
                for (SAttributes attribute : attributes) {
                    if (attribute.getCollectionUrl() != null) {
                        areCollections = true;
                        // The count changes only under the presenter's lock, as the decrement in
                        // the answer callback does.
                        synchronized (this) {
                            requestCount++;
                        }
                        new GetProjectDetailsCollectionRequest(this, attribute.getCollectionUrl(),
                                attribute.getId(), null).execute();
                    }
                    if (attribute.getLevelUrl() != null) {
                        areCollections = true;
                        synchronized (this) {
                            requestCount++;
                        }
                        new GetProjectDetailsCollectionRequest(this, attribute.getLevelUrl(),
                                attribute.getId(), attribute.getLevelId()).execute();
                    }
                }
            }
        }

        // With nothing to wait for the form is built at once; otherwise after the last answer.
        if (!areCollections) {
            generateDynamicForms();
        }
    }

    @Override
    public void getResultFromProjectDetailsCollectionRequest(Map<Integer, String> collection, int attributeId, String levelId) {
        if (form != null && form.getSections() != null) {
            for (SSection section : form.getSections()) {
                List<SAttributes> attributes = section.getAttributes();
                for (SAttributes attribute : attributes) {
                    // Every attribute with this id is updated, and each match counts off one
                    // answer.
                    if (attribute.getId() == attributeId) {
                        synchronized (this) {
                            requestCount--;
                        }
                        // A level id marks the answer to a level request.
                        if (levelId != null) {
                            attribute.setLevelsCollection(collection);
                        } else {
                            attribute.setCollections(collection);
                        }
                    }
                }
            }
        }

        // requestCount is back at -1 once every counted request has been answered.
        if (requestCount == -1) {
            generateDynamicForms();
        }
    }

    private void generateDynamicForms() {
        List<DynamicFormApiElement> dfElements = DynamicFormUtils.generateDynamicElementsList(form, getContext(), true);

        LinearLayout dynamicLinearLayout = null;

        // A list of at most one element (the section title alone) gives no form.
        if (dfElements.size() > 1) {
            SProvider provider = getCurrentProvider();
            // Without a current provider the generator gets an empty token.
            String userToken = provider != null ? provider.getToken() : "";

            dynamicLinearLayout = new DynamicFormGenerator(getContext(),
                    projectDetailsView.getSupportFragmentManager(), dfElements, userToken).generateDynamicForm();
        }

        Functions.logD(TAG, "Project details dynamic form built: " + (dynamicLinearLayout != null));
        // Always called, with null when no form was built.
        projectDetailsView.addProjectDetailsDynamicFormView(dynamicLinearLayout);
    }
}
