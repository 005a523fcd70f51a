/*
 * Builds the catch-all filter entry with id 0, a caller-supplied label resource and the shared
 * general checkbox drawable.
 */
package com.lansario.lansario.ui.availabilityrequests.filters;

import com.lansario.lansario.R;

public class AllAvailabilityRequestsFilterItem extends AvailabilityRequestFilterItem {
    public AllAvailabilityRequestsFilterItem(boolean isChecked, int stringId) {
        setId(0);
        setChecked(isChecked);
        setStringId(stringId);
        setCheckboxSelectorId(R.drawable.selector_checkbox_general);
    }
}
