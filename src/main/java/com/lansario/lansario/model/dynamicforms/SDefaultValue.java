package com.lansario.lansario.model.dynamicforms;

import java.util.Map;

/**
 * Default values of a multi select, keyed by the names of the chosen options; each value may be of
 * any JSON type.
 */
public class SDefaultValue {

    /**
     * Values are whatever Gson produced, so numbers arrive as Double: 3 becomes 3.0.
     */
    private Map<String, Object> defaultValues;

    public Map<String, Object> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, Object> defaultValues) {
        this.defaultValues = defaultValues;
    }
}
