/*
 * Reuses GetCollectionRequest unchanged and only changes where the result goes. returnResult
 * passes the collection items, with the inherited attribute and level ids, to a project-details
 * dynamic forms presenter.
 */
package com.lansario.lansario.network;

import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsDynamicFormsPresenter;

import java.util.Map;

/**
 * Used to get collection for project details.
 */

public class GetProjectDetailsCollectionRequest extends GetCollectionRequest {

    public GetProjectDetailsCollectionRequest(BaseGeneralPresenter presenter, String collectionKey, int levelId, String collectionValuesJsonString) {
        super(presenter, collectionKey, levelId, collectionValuesJsonString);
    }

    @Override
    protected void returnResult(Map<Integer, String> collectionItems) {
        // Any other type of presenter silently gets no result.
        if (presenter instanceof ProjectDetailsDynamicFormsPresenter) {
            ((ProjectDetailsDynamicFormsPresenter) presenter).getResultFromProjectDetailsCollectionRequest(collectionItems, attributeId, levelId);
        }
    }

}
