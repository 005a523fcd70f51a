package com.lansario.lansario.model.dynamicforms;

import java.util.HashMap;

/**
 * Response of a form endpoint: {"form":{...},"data":{...}}. data holds the current values keyed by
 * field identifier; it stays null when the response has none.
 */
public class SDynamicFields {

    private SForm form;

    /**
     * Gson returns numbers in data as Double: 5 becomes 5.0.
     */
    private HashMap<String, Object> data;

    public SForm getForm() {
        return form;
    }

    public HashMap<String, Object> getData() {
        return data;
    }
}
