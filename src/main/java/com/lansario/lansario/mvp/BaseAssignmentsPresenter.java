/*
 * Assignment presenter contract that also receives the assignment list after a status change.
 */
package com.lansario.lansario.mvp;

import com.lansario.lansario.model.SAssignment;

import java.util.ArrayList;

public interface BaseAssignmentsPresenter extends BaseForAssignmentPresenter {
	public void sendStatusChangeResult(ArrayList<SAssignment> array);
}
