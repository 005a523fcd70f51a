package com.lansario.lansario.dynamicforms.model;

/**
 * Validation rules of one form element. A new instance is not mandatory, has no length limits
 * (0 means the limit is not checked) and no file extension.
 */
public class DFValidation {

    private boolean mandatory;

    private int minLength;

    private int maxLength;

    private String fileExtension = "";

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }
}
