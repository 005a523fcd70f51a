/*
 * Shows an informational dialog saying the user is temporarily offline, with a single OK button.
 * The dialog is built first and shown only if the activity is not finishing, so it never appears
 * over a screen that is closing.
 */
package com.lansario.lansario.ui.projectdetails;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;

public class Location {

    public static void showCustomOfflinePopup(Activity activity) {

        MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.info)
                .titleColorRes(R.color.add_povider_black)
                .content(R.string.you_are_offline_temporary)
                .positiveText(R.string.ok)
                .positiveColorRes(R.color.add_povider_black)
                .build();

        if (activity.isFinishing()) return;

        materialDialog.show();

    }
}
