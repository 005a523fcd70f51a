package com.lansario.lansario.model.availability;

/**
 * One broken rule of an AvailabilityError, with the text shown to the user.
 */
public class AvailabilityErrorPayload {

    private String description;

    /**
     * Null when the entry has no "description" key.
     */
    public String getDescription() {
        return description;
    }
}
