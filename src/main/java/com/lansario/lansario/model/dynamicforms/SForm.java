/*
 * Gson-mapped definition of a dynamic form: an id, an identifier and a name, an ordered list of
 * sections, and validation rules looked up by string key. toString prints every field in braces
 * and relies on the List and Map toString for sections and validation, so a null field prints as
 * null.
 */
package com.lansario.lansario.model.dynamicforms;

import java.util.List;
import java.util.Map;

public class SForm {
    private int id;

    private String identifier;

    private String name;

    /**
     * Gson keeps the JSON array order, so sections appear in the order they were given.
     */
    private List<SSection> sections;

    private Map<String, SValidation> validation;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SSection> getSections() {
        return sections;
    }

    public void setSections(List<SSection> sections) {
        this.sections = sections;
    }

    public Map<String, SValidation> getValidation() {
        return validation;
    }

    public void setValidation(Map<String, SValidation> validation) {
        this.validation = validation;
    }

    @Override
    public String toString() {
        return "{"
                + "id=" + id
                + ", identifier=" + identifier
                + ", name=" + name
                + ", sections=" + sections
                + ", validation=" + validation
                + '}';
    }
}
