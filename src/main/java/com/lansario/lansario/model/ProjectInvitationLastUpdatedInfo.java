package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * When the employee last looked at a project's invitations, so newer invitations can be marked as
 * new. One row per project; saving it again replaces the stored time.
 */
public class ProjectInvitationLastUpdatedInfo extends RealmObject {

    @PrimaryKey
    private int projectId;

    /**
     * Time of the last look, comparable with the assignments' creation timestamps.
     */
    private long lastSeen;

    public int getProjectId() {
        return projectId;
    }

    /**
     * Realm does not allow changing the key of a stored object, so the project id must be set
     * before the row is first saved.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }
}
