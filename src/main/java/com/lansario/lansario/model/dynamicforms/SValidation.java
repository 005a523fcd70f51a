package com.lansario.lansario.model.dynamicforms;

import com.google.gson.annotations.SerializedName;

/**
 * Validation rule of one form field, keyed in SForm by the field identifier:
 * {"required":true,"min_length":2,"max_length":50,"file_extension":"pdf"}. A missing length is 0,
 * which means no limit.
 */
public class SValidation {

    private boolean required;

    @SerializedName(value = "min_length", alternate = {"minLength"})
    private int minLength;

    @SerializedName(value = "max_length", alternate = {"maxLength"})
    private int maxLength;

    @SerializedName(value = "file_extension", alternate = {"fileExtension"})
    private String fileExtension;

    public boolean isRequired() {
        return required;
    }

    /**
     * 0 when the key is missing, which means no lower limit. For example, a min of 2 with a max of
     * 0 accepts any length from 2 up.
     */
    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Null when no extension rule is given.
     */
    public String getFileExtension() {
        return fileExtension;
    }

    /**
     * Printed inside SForm.toString.
     */
    @Override
    public String toString() {
        // A null extension prints as "null".
        return "{"
                + "required=" + required
                + ", minLength=" + minLength
                + ", maxLength=" + maxLength
                + ", fileExtension=" + fileExtension
                + '}';
    }
}
