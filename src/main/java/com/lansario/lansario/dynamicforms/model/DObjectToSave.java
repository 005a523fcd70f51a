package com.lansario.lansario.dynamicforms.model;

/**
 * One value collected from the form for saving: the field identifier, the element type code and
 * the element's saved value (a String, Integer, Map, SUploadFileResult ... or null).
 */
public class DObjectToSave {

    private String identifier;

    private int type;

    private Object value;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "{"
                + "identifier=" + identifier
                + ", type=" + type
                + ", value=" + value
                + '}';
    }
}
