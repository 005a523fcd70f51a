package com.lansario.lansario.model.dynamicforms;

import java.util.List;

/**
 * One section of a dynamic form: {"name","text","textBox","attributes":[...]}. A text-box section
 * shows its text; the attributes are its fields.
 */
public class SSection {

    private String name;

    private String text;

    private boolean textBox;

    private List<SAttributes> attributes;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isTextBox() {
        return textBox;
    }

    /**
     * Null when the JSON has no "attributes" key, so check before iterating.
     */
    public List<SAttributes> getAttributes() {
        return attributes;
    }

    /**
     * Printed inside SForm.toString.
     */
    @Override
    public String toString() {
        // Prints each attribute through its own toString. A null list prints as "null".
        return "{"
                + "name=" + name
                + ", text=" + text
                + ", textBox=" + textBox
                + ", attributes=" + attributes
                + '}';
    }
}
