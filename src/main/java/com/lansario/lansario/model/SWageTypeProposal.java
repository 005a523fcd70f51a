package com.lansario.lansario.model;

/**
 * A wage type the employee may propose values for: {"id": .., "name": "..", "fields": {..}}, where
 * fields says which inputs the wage type takes.
 */
public class SWageTypeProposal {

    private int id;
    private String name;
    private SWageTypeFields fields;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the JSON has no "fields" key.
     */
    public SWageTypeFields getFields() {
        return fields;
    }
}
