/*
 * Holds one row of the availability-request filter list: an id, a label string resource, a
 * checkbox drawable resource, a checked flag and a count. The status-based constructors take the
 * id, label and drawable from an availability request status. The no-arg constructor leaves every
 * field at zero or false for the setters to fill, which is how copy builds its result.
 */
package com.lansario.lansario.ui.availabilityrequests.filters;

import com.lansario.lansario.utils.Enums;

public class AvailabilityRequestFilterItem {

    private int id;

    private boolean checked;

    private int count;

    private int stringId;

    private int checkboxSelectorId;

    /**
     * Leaves checked false and count 0; only the three status-derived fields are filled.
     */
    public AvailabilityRequestFilterItem(Enums.AvailabilityRequestStatus status) {
        this.id = status.getState();
        this.stringId = status.getStringId();
        this.checkboxSelectorId = status.getCheckboxSelectorId();
    }

    public AvailabilityRequestFilterItem(Enums.AvailabilityRequestStatus status, boolean isChecked) {
        this.id = status.getState();
        this.stringId = status.getStringId();
        this.checkboxSelectorId = status.getCheckboxSelectorId();
        this.checked = isChecked;
    }

    public AvailabilityRequestFilterItem() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public int getCheckboxSelectorId() {
        return checkboxSelectorId;
    }

    public void setCheckboxSelectorId(int checkboxSelectorId) {
        this.checkboxSelectorId = checkboxSelectorId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns a separate item with all five fields copied, so toggling checked or changing count
     * on the copy leaves this item unchanged.
     */
    public AvailabilityRequestFilterItem copy() {
        AvailabilityRequestFilterItem item = new AvailabilityRequestFilterItem();
        item.setId(this.id);
        item.setStringId(this.stringId);
        item.setCheckboxSelectorId(this.checkboxSelectorId);
        item.setChecked(this.checked);
        item.setCount(this.count);
        return item;
    }
}
