package com.lansario.lansario.ui.eventinvitations;

import android.content.Context;

import com.lansario.lansario.R;

/**
 * The "show closed for application" switch of the invitation filters. Unchecked, invitations that
 * no longer take applications are hidden.
 */
public class ClosedForApplicationFilterItem extends FilterItem {

    public ClosedForApplicationFilterItem(Context context) {
        // FilterAdapter.getLabel prefers the resource id, so the shown label follows the current
        // locale rather than this stored text.
        setString(context.getString(R.string.closed_for_application_filter));
        setStringId(R.string.closed_for_application_filter);
        setCheckboxSelectorId(R.drawable.selector_checkbox_general);
        setChecked(false);
        // With this type, FilterActivity keeps the item out of both lists and shows it as the
        // separate switch.
        setType(EFilterType.CLOSED_FOR_APPLICATION);
    }
}
