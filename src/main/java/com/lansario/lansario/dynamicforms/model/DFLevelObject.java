package com.lansario.lansario.dynamicforms.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a two-level selection: first-level items, the second-level items offered for each
 * of them, the label shown while nothing is selected, and the text last shown.
 * A new instance has empty lists and an empty label and text.
 */
public class DFLevelObject {

    private String label = "";

    private String text = "";

    private List<DFLevelItemObject> firstLevelValues = new ArrayList<>();

    private List<DFLevelItemObject> secondLevelValues = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<DFLevelItemObject> getFirstLevelValues() {
        return firstLevelValues;
    }

    public void setFirstLevelValues(List<DFLevelItemObject> firstLevelValues) {
        this.firstLevelValues = firstLevelValues;
    }

    public List<DFLevelItemObject> getSecondLevelValues() {
        return secondLevelValues;
    }

    public void setSecondLevelValues(List<DFLevelItemObject> secondLevelValues) {
        this.secondLevelValues = secondLevelValues;
    }
}
