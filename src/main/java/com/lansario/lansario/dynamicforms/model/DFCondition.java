package com.lansario.lansario.dynamicforms.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Rule tying a field's visibility to the value of another dynamic field.
 */
public class DFCondition {

    /**
     * id of dynamic field that has conditions of being shown if child has value
     */
    private Integer conditionId;

    /**
     * decides if condition-parent gets hidden or shown
     */
    private boolean conditionHide;

    /**
     * values of parent on which we condition
     */
    private List<Object> conditionValues;

    /**
     * interface set up to send back value on dynamic field change
     */
    private DFElementValueChanged dfElementValueChanged;

    public Integer getConditionId() {
        return conditionId;
    }

    public void setConditionId(Integer conditionId) {
        this.conditionId = conditionId;
    }

    public boolean isConditionHide() {
        return conditionHide;
    }

    public void setConditionHide(boolean conditionHide) {
        this.conditionHide = conditionHide;
    }

    /**
     * Starts with an empty list so getConditionValues never returns null unless a caller sets
     * null.
     */
    public DFCondition() {
        conditionValues = new ArrayList<>();
    }

   public List<Object> getConditionValues() {
        return conditionValues;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through here.
     */
    public void setConditionValues(List<Object> conditionValues) {
        this.conditionValues = conditionValues;
    }


    public DFElementValueChanged getDfElementValueChanged() {
        return dfElementValueChanged;
    }

    public void setDfElementValueChanged(DFElementValueChanged dfElementValueChanged) {
        this.dfElementValueChanged = dfElementValueChanged;
    }

}
