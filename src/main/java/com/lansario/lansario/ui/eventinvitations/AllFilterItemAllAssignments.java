package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.R;

/**
 * The "all assignments" row heading the calendar's status filters; id 0 matches no status.
 */
public class AllFilterItemAllAssignments extends FilterItem {

    public AllFilterItemAllAssignments(boolean isChecked) {
        setId(0);
        setStringId(R.string.all_assignments_filter);
        setCheckboxSelectorId(R.drawable.selector_checkbox_general);
        setChecked(isChecked);
        // The ASSIGNMENTS type puts it in FilterActivity's status list, whose first row acts as
        // "all".
        setType(EFilterType.ASSIGNMENTS);
    }
}
