package com.lansario.lansario.dynamicforms.model;

/**
 * Holder for 2 Level objects. Child objects keep the id of their parent object
 * and the selected value from the 2nd level.
 */

public class DFLevelItemObject extends DFSelectionItemObject {

    /**
     * Copies parentId and the sub-level selection on top of the base copy; the sub-level value is
     * shared, not cloned.
     */
    @Override
    public DFLevelItemObject copy(){
        // Assigned without a cast, so the base copy must return DFLevelItemObject.
        DFLevelItemObject o = super.copy();
        o.setParentId(parentId);
        o.setSelectedSubLevelValue(selectedSubLevelValue);
        return o;
    }

    private int parentId;
    private DFLevelItemObject selectedSubLevelValue;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public DFLevelItemObject() {
        super();
    }

    public DFLevelItemObject getSelectedSubLevelValue() {
        return selectedSubLevelValue;
    }

    public void setSelectedSubLevelValue(DFLevelItemObject selectedSubLevelValue) {
        this.selectedSubLevelValue = selectedSubLevelValue;
    }

}
