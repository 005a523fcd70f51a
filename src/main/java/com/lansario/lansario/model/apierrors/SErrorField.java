package com.lansario.lansario.model.apierrors;

/**
 * One entry of the "errors" list of an error body: {"message": "..."}.
 */
public class SErrorField {
    private String message;

    /**
     * Null when the entry has no "message" key.
     */
    public String getMessage() {
        return message;
    }
}
