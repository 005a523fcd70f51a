package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.R;

/**
 * The "all" row heading the invitation status filters; id 0 matches no status.
 */
public class AllFilterItem extends FilterItem {

    public AllFilterItem(boolean isChecked) {
        setId(0);
        setStringId(R.string.all_invitations);
        setCheckboxSelectorId(R.drawable.selector_checkbox_general);
        setChecked(isChecked);
        // The ASSIGNMENTS type puts it in FilterActivity's status list, whose first row acts as
        // "all".
        setType(EFilterType.ASSIGNMENTS);
    }
}
