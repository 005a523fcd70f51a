package com.lansario.lansario.model.push;

/**
 * One assignment named in a push payload's "Assignment" list: [{"id": 123}, ...].
 */
public class SNotificationAssignment {

    /**
     * An entry without an "id" key parses as 0.
     */
    private int id;

    public int getId() {
        return id;
    }
}
