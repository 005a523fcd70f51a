/*
 * General presenter contract that also receives a loaded list of assignments.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.SAssignment;

import java.util.ArrayList;

public interface BaseForAssignmentPresenter extends BaseGeneralPresenter {
	public void getAssignmentsResult(ArrayList<SAssignment> array);
}
