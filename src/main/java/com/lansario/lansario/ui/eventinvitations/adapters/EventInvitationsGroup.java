package com.lansario.lansario.ui.eventinvitations.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the invitation lists: a header (name and, for time groups, the timestamp of its
 * first item) with its invitations, and the state of the header's select-all box.
 */
public class EventInvitationsGroup<T> {

    private String name;

    /**
     * Boxed, so a group that is never given a time holds null.
     */
    private Long timeStamp;

    /**
     * The list is held as given, not copied, so a caller's later changes to it show up here.
     */
    private List<T> invitations = new ArrayList<>();

    private boolean checked;

    /**
     * Groups start enabled; the adapters disable those whose items cannot join the selection.
     */
    private boolean enabled = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<T> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<T> invitations) {
        this.invitations = invitations;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
