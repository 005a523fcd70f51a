package com.lansario.lansario.model.apiresponseobjects;

/**
 * Answer of the employee token request: {"token": "..."}.
 */
public class SToken {
    private String token;

    /**
     * Null when the answer has no "token" key.
     */
    public String getToken() {
        return token;
    }
}
