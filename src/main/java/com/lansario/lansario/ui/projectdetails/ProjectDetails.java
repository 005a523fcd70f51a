/*
 * Builds summary labels for project details: exactly one distinct planner or location is shown by
 * name, and any other count, zero included, as a string resource formatted with that count.
 */
package com.lansario.lansario.ui.projectdetails;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectDetails {

    public static String getPlannerString(List<SAssignment> sAssignmentList) {
        // Duplicates collapse in the set, so assignments with planners A, A and B give a size of 2
        // and the formatted plural text, while A, A gives just "A".
        Set<String> plannersSet = new HashSet<>();

        for (SAssignment sAssignment : sAssignmentList) {
            plannersSet.add(sAssignment.getPlannerNameString());
        }

        if (plannersSet.size() == 1) {
            return plannersSet.iterator().next();
        } else {
            return App.getInstance().getString(R.string.project_details_planners, plannersSet.size());
        }
    }

    /**
     * Same rule for locations that the caller has already collected into a set.
     */
    public static String getLocationsString(Set<String> locationsSet) {

        if (locationsSet.size() == 1) {
            return locationsSet.iterator().next();
        } else {
            return App.getInstance().getString(R.string.project_details_locations, locationsSet.size());
        }
    }
}
