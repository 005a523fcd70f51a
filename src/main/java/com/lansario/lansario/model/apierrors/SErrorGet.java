package com.lansario.lansario.model.apierrors;

/**
 * Plain API error body: {"code": "...", "description": "...", "message": "..."}. Fields missing
 * from the body stay null.
 */
public class SErrorGet extends SErrorBase {
    private String code;
    private String description;
    private String message;

    /**
     * The code is text, not a number, so compare it as a string.
     */
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
