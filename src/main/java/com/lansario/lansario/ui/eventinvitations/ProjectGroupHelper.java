/*
 * Turns a flat list of assignments into invitation rows, one per project or per project-less
 * event, for the event invitations screens. Both public methods bucket the assignments under a
 * shared key, then build and configure an EventInvitationsProject for each bucket, and finally
 * sort the result. getGroupedItems also wraps each project in its own EventInvitationsGroup for
 * the expandable adapters.
 */
package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsGroup;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.SortEventInvitationProjectsByStart;
import com.lansario.lansario.ui.eventinvitations.adapters.SortProjectInvitations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectGroupHelper {

    public static List<EventInvitationsGroup<EventInvitationsProject>> getGroupedItems(List<SAssignment> assignments) {

        List<EventInvitationsGroup<EventInvitationsProject>> groups = new ArrayList<>();

        HashMap<Integer, List<SAssignment>> projectsWithAssignments = new HashMap<>();
        for (SAssignment assignment : assignments) {

            // A project id of 0 means the assignment has no project, so it is keyed by its negated
            // event id instead. For example, project 0 with event 7 gives key -7, which cannot
            // clash with project 7.
            int id = assignment.getProjectId() == 0? -assignment.getEventId() : assignment.getProjectId();
            List<SAssignment> actualAssignments;

            if (projectsWithAssignments.containsKey(id)) {

                actualAssignments = projectsWithAssignments.get(id);
            } else {

                actualAssignments = new ArrayList<>();
            }

            actualAssignments.add(assignment);
            // This put is what stores a newly created list; for an existing key it just puts back
            // the same list.
            projectsWithAssignments.put(id, actualAssignments);
        }

        // HashMap iteration order is unspecified, so the groups are in arbitrary order until the
        // sort below.
        for (Map.Entry<Integer, List<SAssignment>> entry : projectsWithAssignments.entrySet()) {

            int projectID = entry.getKey();

            EventInvitationsProject project = new EventInvitationsProject(projectID);
            project.setAssignments(entry.getValue());
            project.configure();

            EventInvitationsGroup group = new EventInvitationsGroup<EventInvitationsProject>();
            // Each group holds exactly one project, added by the instance initializer of an
            // anonymous ArrayList subclass.
            group.setInvitations(new ArrayList<EventInvitationsProject>(){
                {
                    add(project);
                }
            });
            groups.add(group);
        }

        // Groups are ordered by the start of their first project.
        Collections.sort(groups, new SortEventInvitationProjectsByStart());

        return groups;
    }

    /**
     * Does the same bucketing and configuration as getGroupedItems, but returns the projects
     * without group wrappers, sorted by SortProjectInvitations.
     */
    public static List<EventInvitationsProject> getProjectInvitations(List<SAssignment> assignments) {

        List<EventInvitationsProject> projects = new ArrayList<>();

        HashMap<Integer, List<SAssignment>> projectsWithAssignments = new HashMap<>();
        for (SAssignment assignment : assignments) {

            int id = assignment.getProjectId() == 0? -assignment.getEventId() : assignment.getProjectId();
            List<SAssignment> actualAssignments;

            if (projectsWithAssignments.containsKey(id)) {

                actualAssignments = projectsWithAssignments.get(id);
            } else {

                actualAssignments = new ArrayList<>();
            }

            actualAssignments.add(assignment);
            projectsWithAssignments.put(id, actualAssignments);
        }

        for (Map.Entry<Integer, List<SAssignment>> entry : projectsWithAssignments.entrySet()) {

            int projectID = entry.getKey();

            EventInvitationsProject project = new EventInvitationsProject(projectID);
            project.setAssignments(entry.getValue());
            project.configure();

            projects.add(project);
        }

        Collections.sort(projects, new SortProjectInvitations());

        return projects;
    }
}
