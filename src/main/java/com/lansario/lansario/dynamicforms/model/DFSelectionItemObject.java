package com.lansario.lansario.dynamicforms.model;

/**
 * One choice of a selection field: the server id, the shown name and whether it is ticked.
 */
public class DFSelectionItemObject {

    private int id;

    private String name;

    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Copies id, name and selection into a new DFLevelItemObject, so the level item can extend
     * the copy without a cast; the adapters edit copies and leave the originals untouched.
     */
    public DFLevelItemObject copy() {
        DFLevelItemObject o = new DFLevelItemObject();
        o.setId(id);
        o.setName(name);
        o.setSelected(selected);
        return o;
    }

    /**
     * The name is what spinners show and what default values are matched against.
     */
    @Override
    public String toString() {
        return name;
    }
}
