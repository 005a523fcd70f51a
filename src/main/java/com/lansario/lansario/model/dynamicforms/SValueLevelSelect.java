/*
 * Wraps one string-keyed map of default values. Gson fills it only from a key named
 * defaultValuesLevelSelect, and it stays null when that key is absent.
 */
package com.lansario.lansario.model.dynamicforms;

import java.util.Map;

public class SValueLevelSelect {

    private Map<String, Object> defaultValuesLevelSelect;

    public Map<String, Object> getDefaultValuesLevelSelect() {
        return defaultValuesLevelSelect;
    }

    public void setDefaultValuesLevelSelect(Map<String, Object> defaultValuesLevelSelect) {
        this.defaultValuesLevelSelect = defaultValuesLevelSelect;
    }
}
