package com.lansario.lansario.ui.eventinvitations;

import android.content.Context;

import com.lansario.lansario.R;

/**
 * The "all qualifications" row heading the function filters. Qualification filters are told apart
 * by their text, so the label is kept as the item's string.
 */
public class AllFilterItemQualifications extends FilterItem {

    public AllFilterItemQualifications(Context context) {
        // FilterAdapter.getLabel shows this text only while the item has no string resource.
        super(context.getString(R.string.all_qualifications), true);
    }
}
