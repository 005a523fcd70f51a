package com.lansario.lansario.ui.eventinvitations;

import java.util.ArrayList;
import java.util.List;

/**
 * What the bottom action view acts on: the ids of the selected events and the status the selection
 * shares.
 */
public class ActionParams {

    /**
     * It starts empty rather than null, so it can be read before setEventIds is called.
     */
    private List<Integer> eventIds = new ArrayList<>();

    private int selectedState;

    public List<Integer> getEventIds() {
        return eventIds;
    }

    public void setEventIds(List<Integer> eventIds) {
        this.eventIds = eventIds;
    }

    public int getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(int selectedState) {
        this.selectedState = selectedState;
    }
}
