/*
 * Extends SErrorGet with a map of validation errors, where each key is paired with a list of
 * message strings.
 */
package com.lansario.lansario.model.apierrors;

import java.util.ArrayList;
import java.util.HashMap;

public class SErrorPut extends SErrorGet {

    /**
     * This field stays null until setValidationErrors is called, and the getter hands back the
     * same map instance.
     */
    private HashMap<String, ArrayList<String>> validationErrors;

    public HashMap<String, ArrayList<String>> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(HashMap<String, ArrayList<String>> validationErrors) {
        this.validationErrors = validationErrors;
    }
}
