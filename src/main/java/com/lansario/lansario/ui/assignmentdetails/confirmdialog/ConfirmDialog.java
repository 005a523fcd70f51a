/*
 * Builds and shows a yes/no dialog that the user can't cancel, asking them to confirm a status
 * change. The message comes from a JSON object of per-language texts read through RealmUtils, with
 * bundled string resources as the fallback; for sign-off the fixed sign-off text is shown whatever
 * the custom text. Both callbacks come from the caller. Any failure while building the dialog is
 * logged and swallowed, so in that case no dialog appears.
 */
package com.lansario.lansario.ui.assignmentdetails.confirmdialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.realm.RealmUtils;

import java.util.Locale;

import org.json.JSONObject;

public class ConfirmDialog {

    /**
     * Picks the entry whose key equals the device language code, e.g. with language "de" and input
     * {"de":"X","en":"Y"} it returns "X". A missing key, an empty value or any exception while
     * parsing yields the sign-off or legal-obligation resource instead.
     */
    private String prepareCustomConfirmText(String json, boolean isSignOff, Context context) {
        try {
            String lang = Locale.getDefault().getLanguage();
            JSONObject jsonObject = new JSONObject(json);
            String text = "";

            if (jsonObject.has(lang)) {
                text = jsonObject.getString(lang);
            }

            if (text == null || text.isEmpty()) {
                return isSignOff ? context.getString(R.string.sign_off_confirmation) : context.getString(R.string.confirm_legal_obligation);
            } else return text;

        } catch (Exception e) {
            e.printStackTrace();
            return isSignOff ? context.getString(R.string.sign_off_confirmation) : context.getString(R.string.confirm_legal_obligation);
        }
    }

    public void showConfirmationPopup(Context context, boolean isSignOff, MaterialDialog.SingleButtonCallback yesAction, MaterialDialog.SingleButtonCallback noAction) {
        try {
            boolean hasCustomConfirmText = RealmUtils.hasCustomConfirmText();
            String customText = RealmUtils.getConfirmCustomText();
            String confirmLegalMessage = prepareCustomConfirmText(customText, isSignOff, context);
            String defaultMsg = context.getString(R.string.confirm_legal_obligation);

            if (!hasCustomConfirmText) {
                // Don't have custom text - use default text in any case
                confirmLegalMessage = defaultMsg;
            }

            // isSignOff overrides everything computed above: the content is the sign-off string
            // even when custom text exists.
            final MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.confirm_status_change)
                    .titleColorRes(R.color.add_povider_black)
                    .content(isSignOff ? context.getString(R.string.sign_off_confirmation) : confirmLegalMessage)
                    .positiveText(R.string.yes)
                    .positiveColorRes(R.color.add_povider_black)
                    .negativeText(R.string.no)
                    .onPositive(yesAction)
                    .onNegative(noAction)
                    .build();

            // Back presses and outside taps can't close the dialog, so the user has to choose yes
            // or no.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
