/*
 * Holds one push payload: a provider id, a type string, a related entity id and a list of
 * SNotificationAssignment items. It can also turn that list into a list of their ids.
 */
package com.lansario.lansario.model.push;

import java.util.ArrayList;
import java.util.List;

public class SPushData {

    private String providerId = "";
    private String type = "";
    private int relatedEntityId = 0;
    private List<SNotificationAssignment> assignments = new ArrayList<>();

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRelatedEntityId() {
        return relatedEntityId;
    }

    public void setRelatedEntityId(int relatedEntityId) {
        this.relatedEntityId = relatedEntityId;
    }

    public List<SNotificationAssignment> getAssignments() {
        return assignments;
    }

    /**
     * Builds a new list of the assignments' ids in list order. It returns an empty list when
     * setAssignments was given null, so callers never need a null check.
     */
    public List<Integer> getAssignmentIds() {
        List<Integer> result = new ArrayList<>();
        if (assignments != null) {
            for (SNotificationAssignment item : assignments) {
                result.add(item.getId());
            }
        }
        return result;
    }

    public void setAssignments(List<SNotificationAssignment> assignments) {
        this.assignments = assignments;
    }
}
