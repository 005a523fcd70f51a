package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.R;
import com.lansario.lansario.ui.availabilityrequests.filters.AvailabilityRequestFilterItem;
import com.lansario.lansario.utils.Enums;

import java.util.Objects;

/**
 * One checkbox row of a filter screen. It is the availability request filter item (id, label,
 * checkbox drawable, checked state, count) plus the filter category and, for qualification
 * filters, the function name it matches. Filter lists travel between screens as JSON of this
 * class, so subclasses come back as plain FilterItems.
 */
public class FilterItem extends AvailabilityRequestFilterItem {

    /**
     * The filter category: ASSIGNMENTS for status filters, QUALIFICATIONS for function-name
     * filters. It is part of equality, so a status filter and a qualification filter with the same
     * id are different items.
     */
    private EFilterType type;

    /**
     * The function name of a qualification filter; status filters leave it null.
     */
    private String string;

    /**
     * No-argument constructor. copy() starts from it and sets every field itself.
     */
    public FilterItem() {
    }

    /**
     * A status filter: its id is the status state, so checked items give the statuses to show.
     */
    public FilterItem(Enums.Status status, boolean isChecked) {
        setId(status.getState());
        setStringId(status.getStringId());
        setCheckboxSelectorId(status.getCheckboxSelectorId());
        setChecked(isChecked);
        type = EFilterType.ASSIGNMENTS;
    }

    /**
     * A qualification filter, matched against the assignments' function names.
     */
    public FilterItem(String string, boolean isChecked) {
        // This constructor sets no id, so qualification filters built here are told apart by their
        // name.
        this.string = string;
        setCheckboxSelectorId(R.drawable.selector_checkbox_general);
        setChecked(isChecked);
        type = EFilterType.QUALIFICATIONS;
    }

    public EFilterType getType() {
        return type;
    }

    public void setType(EFilterType type) {
        this.type = type;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    /**
     * Field-by-field copy, so changing the copy's checked state or count leaves this item as it is.
     */
    @Override
    public FilterItem copy() {
        FilterItem item = new FilterItem();
        item.setId(getId());
        item.setStringId(getStringId());
        item.setCheckboxSelectorId(getCheckboxSelectorId());
        item.setChecked(isChecked());
        item.setCount(getCount());
        item.setType(type);
        item.setString(string);
        return item;
    }

    /**
     * Two items filter the same thing when category, id and name match; the checked state and the
     * count do not matter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        // Objects.equals treats two null names as equal, so two status filters with the same
        // status and category match.
        return getId() == other.getId() && type == other.type && Objects.equals(string, other.string);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal items hash alike in sets and maps.
        return Objects.hash(getId(), type, string);
    }
}
