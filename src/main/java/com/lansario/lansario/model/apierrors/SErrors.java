/*
 * Extends SErrorBase with a list of SErrorField entries; the list is held by reference and stays
 * null until it is set.
 */
package com.lansario.lansario.model.apierrors;

import java.util.List;

public class SErrors extends SErrorBase {
    private List<SErrorField> errors;

    public List<SErrorField> getErrors() {
        return errors;
    }

    public void setErrors(List<SErrorField> errors) {
        this.errors = errors;
    }
}
