/*
 * Declares what an invitation row model exposes: its id, whole-project flag, lock, enabled, status
 * and auto-assign values, plus setters for checked, enabled, status and drag edge.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.gallavel.swipelayout.SwipeLayout;

public interface InvitationsChildCapable {
    int getId();

    boolean isApplyOnlyForWholeProject();

    int getIsLocked();

    boolean isEnabled();

    int getStatus();

    int getAutoAssigned();

    void setChecked(boolean b);

    void setEnabled(boolean b);

    void setCurrentDragEdge(SwipeLayout.DragEdge left);

    void setStatus(int declined);
}
