/*
 * Gives MyAssignmentsBaseListPresenter its two queries, both handled by MyAssignmentsRealm: one
 * narrowed to given assignment ids and one returning all assignments. Everything else is
 * inherited.
 */
package com.lansario.lansario.ui.myassignments;

import com.lansario.lansario.model.SAssignment;

import io.realm.RealmResults;

import java.util.List;

public class MyAssignmentsUpcomingPresenter extends MyAssignmentsBaseListPresenter {

    public MyAssignmentsUpcomingPresenter(MyAssignmentsBaseListContract.View view, MyAssignmentsRealm baseRealm, List<Integer> assignmentsId) {
        super(view, baseRealm, assignmentsId);
    }

    @Override
    RealmResults<SAssignment> getFilteredAssignments(MyAssignmentsRealm baseRealm, Integer[] assignmentIds) {
        return baseRealm.getMyAssignmentsFiltered(assignmentIds);
    }

    @Override
    RealmResults<SAssignment> getAllAssignments(MyAssignmentsRealm baseRealm) {
        return baseRealm.getMyAssignments();
    }
}
