/*
 * Bundles an EventInvitationsProject with two Integer id lists. The constructor and setters store
 * the given references, so later changes to a list passed in are seen through the getters; nothing
 * here checks for null or compares the two lists.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import java.util.List;

public class ProjectWithEventIds {

    private EventInvitationsProject project;
    private List<Integer> ids;
    private List<Integer> idsWithoutLocked;

    public ProjectWithEventIds(EventInvitationsProject project, List<Integer> ids, List<Integer> idsWithoutLocked) {
        this.project = project;
        this.ids = ids;
        this.idsWithoutLocked = idsWithoutLocked;
    }

    public EventInvitationsProject getProject() {
        return project;
    }

    public void setProject(EventInvitationsProject project) {
        this.project = project;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIdsWithoutLocked() {
        return idsWithoutLocked;
    }

    public void setIdsWithoutLocked(List<Integer> idsWithoutLocked) {
        this.idsWithoutLocked = idsWithoutLocked;
    }
}
