/*
 * Supplies the archived-assignment queries that MyAssignmentsBaseListPresenter calls to fill the
 * past list, and passes through the wage and currency settings read by MyAssignmentsRealm. The
 * date filter is a field set from outside. It is applied only when the whole archive is loaded,
 * not when the list is narrowed to given ids.
 */
package com.lansario.lansario.ui.myassignments;

import com.lansario.lansario.model.SAssignment;

import io.realm.RealmResults;

import java.util.List;

public class MyAssignmentsPastPresenter extends MyAssignmentsBaseListPresenter implements MyAssignmentsPastContract.Presenter {
    private final String TAG = getClass().getSimpleName();

    private FilterDateItem filter;


    public MyAssignmentsPastPresenter(MyAssignmentsBaseListContract.View view, MyAssignmentsRealm myAssignmentsRealm, List<Integer> assignmentsId) {
        super(view, myAssignmentsRealm, assignmentsId);
    }

    @Override
    RealmResults<SAssignment> getFilteredAssignments(MyAssignmentsRealm myAssignmentsRealm, Integer[] assignmentsIds) {
        return myAssignmentsRealm.getArchiveAssignmentsFiltered(assignmentsIds);
    }

    @Override
    RealmResults<SAssignment> getAllAssignments(MyAssignmentsRealm myAssignmentsRealm) {
        // Until setFilter supplies a range, the archive is queried with -1 for both bounds.
        if(filter == null) {
            return myAssignmentsRealm.getArchiveAssignments(-1, -1);
        }
        return myAssignmentsRealm.getArchiveAssignments(filter.getStart(), filter.getEnd());
    }

    public FilterDateItem getFilter() {
        return filter;
    }

    public void setFilter(FilterDateItem filter) {
        this.filter = filter;
    }

    @Override
    public String getWageSetting() {
        return myAssignmentsRealm.getWageSetting();
    }

    @Override
    public String getCurrencySetting() {
        return myAssignmentsRealm.getCurrencySetting();
    }
}
