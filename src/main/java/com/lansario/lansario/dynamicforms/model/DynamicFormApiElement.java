package com.lansario.lansario.dynamicforms.model;

import java.util.List;

/**
 * Description of one form element before it is built: its type code (see
 * DynamicFormElementFactory), label, default value, choices, validation and visibility condition.
 * A new element has an empty validation and condition, so callers can set rules on them at once.
 */
public class DynamicFormApiElement {

    private int id;

    private String identifier;

    private int type;

    private String label;

    private boolean editable;

    private String defaultValue;

    /**
     * DFSelectionItemObject entries for single and multiple selections, DFLevelObject entries for
     * level selections, null for the other types.
     */
    private List<?> possibleValues;

    private List<?> defaultValues;

    private DFValidation validation = new DFValidation();

    private DFCondition condition = new DFCondition();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<?> getPossibleValues() {
        return possibleValues;
    }

    public void setPossibleValues(List<?> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public void setDefaultValues(List<?> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public DFValidation getValidation() {
        return validation;
    }

    public void setValidation(DFValidation validation) {
        this.validation = validation;
    }

    public DFCondition getCondition() {
        return condition;
    }

    public void setCondition(DFCondition condition) {
        this.condition = condition;
    }
}
