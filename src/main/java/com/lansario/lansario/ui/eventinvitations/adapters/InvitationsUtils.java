/*
 * Formats a count category label using the App context's string resource.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lansario.lansario.application.App;

public class InvitationsUtils {
    /**
     * A count above zero shows the formatted text, followed by a comma when isNotLast is true; a
     * count of zero or below hides the view.
     */
    public static void showCategory (int count, TextView textView, int stringResource, boolean isNotLast) {
        Context mContext = App.getInstance();
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            String invited = String.format(mContext.getString(stringResource), count);
            invited = isNotLast ? invited + "," : invited;
            textView.setText(invited);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
