package com.lansario.lansario.model.availability;

import java.util.List;

/**
 * Error body the server returns when saved availabilities break the request rules:
 * {"payload": [{"description": "..."}, ...]}.
 */
public class AvailabilityError {

    /**
     * Null when the body has no payload key.
     */
    private List<AvailabilityErrorPayload> payload;

    /**
     * May be null or empty, so check both before reading the first description.
     */
    public List<AvailabilityErrorPayload> getPayload() {
        return payload;
    }
}
