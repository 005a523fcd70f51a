package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo;

import io.realm.Realm;

/**
 * Remembers, per project, when its invitations were last looked at; invitations created after that
 * moment are flagged as new. Each call opens and closes its own Realm instance.
 */
public class LastInvitationRefreshRealm {

    /**
     * Returns 0 for a project never looked at, so all its invitations count as new.
     */
    public long getLastSeenDate(int projectId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            ProjectInvitationLastUpdatedInfo info = realm.where(ProjectInvitationLastUpdatedInfo.class)
                    .equalTo("projectId", projectId)
                    .findFirst();
            return info != null ? info.getLastSeen() : 0;
        } finally {
            // Closing in finally releases the instance even when the query throws. The returned
            // long is a plain value and needs no open Realm.
            realm.close();
        }
    }

    /**
     * Stores the current time as the moment this project's invitations were seen.
     */
    public void updateLastSeenDate(int projectId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            ProjectInvitationLastUpdatedInfo info = new ProjectInvitationLastUpdatedInfo();
            info.setProjectId(projectId);
            info.setLastSeen(System.currentTimeMillis());
            realm.beginTransaction();
            // copyToRealmOrUpdate needs a primary key on the model. It replaces the stored row
            // with the same key, so each project keeps one last-seen time.
            realm.copyToRealmOrUpdate(info);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
