/*
 * Shows MaterialDialogs alert, confirmation and permission dialogs that share one typeface pair
 * and a black title and positive-button color. Five of the showPopup overloads resolve their
 * strings and funnel into the six-argument showPopup. That method substitutes a formatted
 * suspended-account message, defaults the title to the error string and wires the OK button. The
 * other methods build their own dialogs or delegate to ApplyAllMainDialog, ApplyAllDialog or
 * ConfirmDialog. Each one catches exceptions thrown while building or showing and only prints the
 * stack trace, so a failure leaves no dialog and raises nothing to the caller.
 */
package com.lansario.lansario.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.assignmentdetails.confirmdialog.ConfirmDialog;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectWithEventIds;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ApplyAllDialog;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ApplyAllMainDialog;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ProjectDialogModel;
import com.lansario.lansario.ui.eventinvitations.projectdialog.ProjectDialogPresenter;

public class PopupUtils {

    /**
     * A null title makes the shared overload use the error string as the title.
     */
    public static void showPopup(Context context, int contentId) {
        String content = context.getString(contentId);
        showPopup(context, null, content, null, null, null);
    }

    public static void showPopup(Context context, String content) {
        showPopup(context, null, content, null, null, null);
    }

    /**
     * The only short overload that passes a presenter and returns the dialog. The
     * suspended-account path needs the presenter for the provider identifier and for invalidation
     * on OK. The returned dialog is null if building or showing failed.
     */
    public static MaterialDialog showPopup(Context context, String content, BaseGeneralPresenter presenter, DialogInterface.OnDismissListener listener) {
        return showPopup(context, null, content, presenter, null, listener);
    }

    public static void showPopup(Context context, String title, String content) {
        showPopup(context, title, content, null, null, null);
    }

    public static void showPopup(Context context, int titleId, int contentId) {
        showPopup(context, context.getString(titleId), context.getString(contentId), null, null, null);
    }

    /**
     * Builds its own dialog instead of delegating, so there is no error-title default and no
     * suspended-account handling; the callback runs when OK is pressed.
     */
    public static void showPopup(Context context, int titleId, int contentId, MaterialDialog.SingleButtonCallback callback) {
        try {
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(titleId)
                    .titleColorRes(R.color.add_povider_black)
                    .content(contentId)
                    .positiveText(R.string.ok)
                    .onPositive(callback)
                    .positiveColorRes(R.color.add_povider_black)
                    .build();
            // Non-cancelable: a back press or an outside tap does not dismiss the dialog, only the
            // OK button does.
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * content must be non-null, because it is compared before the try block and a null value
     * throws NullPointerException to the caller.
     */
    public static MaterialDialog showPopup(Context context, String title, String content, final BaseGeneralPresenter presenter, MaterialDialog.SingleButtonCallback callback, DialogInterface.OnDismissListener listener) {

        String message = content;

        // The suspended case is recognised when content holds the resource id of account_suspended
        // written as decimal text, not the resolved string. That text is then replaced by the
        // string formatted with the current provider's identifier, or with an empty identifier
        // when the presenter or provider is null.
        if (message.compareTo(String.valueOf(R.string.account_suspended)) == 0) {
            String identifier = "";
            if (presenter != null && presenter.getCurrentProvider() != null) {
                identifier = presenter.getCurrentProvider().getIdentifier();
            }
            message = context.getString(R.string.account_suspended, identifier);
        }

        if (title == null) {
            title = context.getString(R.string.error);
        }

        MaterialDialog dialog = null;

        try {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(title)
                    .titleColorRes(R.color.add_povider_black)
                    .content(message)
                    .positiveText(R.string.ok)
                    .positiveColorRes(R.color.add_povider_black);

            if (listener != null) {
                builder.dismissListener(listener);
            }

            // A caller's callback replaces the default one entirely, so the expired-provider
            // invalidation runs only when no callback is given.
            if (callback != null) {
                builder.onPositive(callback);
            } else {
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Tests the original content, not message, because message no longer holds
                        // the id text once it has been substituted.
                        if (presenter != null && content.compareTo(String.valueOf(R.string.account_suspended)) == 0) {
                            presenter.invalidateExpiredProvider();
                        }
                    }
                });
            }

            // Because the dialog is non-cancelable, the dismiss listener fires after the OK button
            // or a programmatic dismiss, not after a back press.
            dialog = builder.build();
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            // Also drops a dialog that was built but failed to show, so callers get null on any
            // failure.
            dialog = null;
        }

        return dialog;
    }

    public static void showNoInternetPopup(Context context) {
        // Skipped when context is null. This dialog stays cancelable, unlike the showPopup ones,
        // and has no callback.
        if (context != null) {
            try {
                new MaterialDialog.Builder(context)
                        .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                        .title(R.string.error)
                        .titleColorRes(R.color.add_povider_black)
                        .content(R.string.you_are_offline)
                        .positiveText(R.string.ok)
                        .positiveColorRes(R.color.add_povider_black)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showApplyAllMainPopup(Context context, ProjectDialogPresenter presenter, ProjectWithEventIds projectWithEventIds) {
        if (context != null) {
            try {
                // The dialog object handles its own layout and buttons; the presenter and the
                // project data are handed through unchanged.
                new ApplyAllMainDialog(projectWithEventIds).showPopup(context, presenter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showApplyAllPopup(Context context, ProjectDialogPresenter presenter, ProjectDialogModel model) {
        if (context != null) {
            try {
                new ApplyAllDialog(model).showPopup(context, presenter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showPopUpForStatus(Context context, boolean status, MaterialDialog.SingleButtonCallback onPositiveCallback, MaterialDialog.SingleButtonCallback onNegativeCallback) {
        if (context != null) {
            try {
                // status and both callbacks go straight to ConfirmDialog.
                new ConfirmDialog().showConfirmationPopup(context, status, onPositiveCallback, onNegativeCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showNotificationPermissionPopup(Context context, MaterialDialog.SingleButtonCallback callback) {
        try {
            // Only the positive button has a callback attached; the negative button carries no
            // handler of its own.
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(R.string.notification_permission_rationale_title)
                    .titleColorRes(R.color.add_povider_black)
                    .content(R.string.notification_permission_rationale_description)
                    .positiveText(R.string.notification_permission_rationale_ok)
                    .negativeText(R.string.notification_permission_rationale_cancel)
                    .onPositive(callback)
                    .positiveColorRes(R.color.add_povider_black)
                    .build();
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A general non-cancelable two-button dialog built from four string resource ids; as above,
     * only the positive choice reaches the callback.
     */
    public static void showConfirmationDialog(
            Context context,
            int titleId,
            int contentId,
            int positiveId,
            int negativeId,
            MaterialDialog.SingleButtonCallback callback
    ) {
        try {
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                    .title(titleId)
                    .titleColorRes(R.color.add_povider_black)
                    .content(contentId)
                    .positiveText(positiveId)
                    .negativeText(negativeId)
                    .onPositive(callback)
                    .positiveColorRes(R.color.add_povider_black)
                    .build();
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
