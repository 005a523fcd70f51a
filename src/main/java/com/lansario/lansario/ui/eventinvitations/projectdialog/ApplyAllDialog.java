/*
 * Builds and shows a confirmation dialog for acting on all of a project's invitations at once. The
 * title, description, top-button label, icon and background are all chosen from the status held in
 * the ProjectDialogModel. showPopup resolves the status once, builds the dialog, then wires three
 * buttons. Each button reports back to the ProjectDialogPresenter and then dismisses the dialog
 * through the shared dialog field. The four status helpers group the same cases (APPLIED with
 * APPLIED_MAYBE, INVITED_IGNORED, INVITED), so the title, text and button always describe the same
 * action.
 */
package com.lansario.lansario.ui.eventinvitations.projectdialog;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.utils.Enums;

public class ApplyAllDialog {

    /**
     * Set by showPopup and read by every click listener to dismiss; the listeners are attached
     * inside showPopup after this is assigned, so it is never null when a button is clicked.
     */
    private MaterialDialog dialog;
    /**
     * Supplies the status state, the position count for the description, the project for the
     * details button and the invitation ids sent on confirm.
     */
    private ProjectDialogModel model;

    public ApplyAllDialog(ProjectDialogModel model) {
        this.model = model;
    }

    public void showPopup(Context ctx, final ProjectDialogPresenter presenter) {

        // The model stores the status as an int state; converting it to the enum lets the
        // switch-based helpers below pick resources.
        Enums.Status status = Enums.Status.getStatusByState(model.getStatus());

        // first is the label string resource and second is the left icon drawable resource for the
        // top button.
        final Pair<Integer, Integer> action = getActionStringForStatus(status);

        this.dialog = new MaterialDialog.Builder(ctx)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(getTitleStringForStatus(status))
                .titleColorRes(R.color.add_povider_black)
                .customView(R.layout.dialog_apply_project, false)
                .build();

        // Outside taps do not dismiss the dialog, so the buttons, each of which calls the
        // presenter before dismissing, are the intended way out.
        dialog.setCanceledOnTouchOutside(false);

        View contentView = dialog.getView();

        TextView txtDescription = contentView.findViewById(R.id.txtApplyAll);

        // The model's position count fills the description's format placeholder, e.g. 3 positions
        // puts 3 into the confirmation text.
        txtDescription.setText(ctx.getString(getDescriptionStringForStatus(status), model.getPositions()));

        AppCompatButton btnTop = contentView.findViewById(R.id.btnApply);
        configureTopButton(btnTop, ctx, presenter, action, getBackgroundDrawable(status));

        AppCompatButton btnProjectDetails = contentView.findViewById(R.id.btnProjectDetails);
        configureDetailsButton(btnProjectDetails, presenter, model.getProject());

        AppCompatButton btnCancel = contentView.findViewById(R.id.btnCancel);
        configureCancelButton(btnCancel, presenter);

        dialog.show();
    }


    /**
     * With no invitation ids the button is hidden, so this dialog never calls confirmAction with
     * an empty list; otherwise it gets the status label, background and a left icon at its
     * intrinsic size, and a click sends the model's status and ids to the presenter before
     * dismissing.
     */
    private void configureTopButton(final AppCompatButton btn, final Context ctx, final ProjectDialogPresenter presenter, final Pair<Integer, Integer> action, int background) {
        if (model.getInvitationIds().size() == 0) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setText(action.first);
            btn.setBackgroundResource(background);
            btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, action.second), null, null, null);
            btn.setOnClickListener(view -> {
                presenter.confirmAction(model.getStatus(), model.getInvitationIds());
                dialog.dismiss();
            });
        }
    }


    /**
     * The project is captured when the button is wired; a click asks the presenter to show its
     * details and then closes the dialog.
     */
    private void configureDetailsButton(final AppCompatButton btn, final ProjectDialogPresenter presenter, EventInvitationsProject project) {
        btn.setOnClickListener(view -> {
            presenter.showProjectDetails(project);
            dialog.dismiss();
        });
    }


    private void configureCancelButton(final AppCompatButton btn, final ProjectDialogPresenter presenter) {
        btn.setOnClickListener(view -> {
            // Cancel still goes through the presenter, so it learns the dialog ended without an
            // action.
            presenter.cancelAction();
            dialog.dismiss();
        });
    }


    /**
     * APPLIED and APPLIED_MAYBE share the apply label and icon; statuses not listed take the
     * default branch.
     */
    private Pair<Integer, Integer> getActionStringForStatus(Enums.Status status) {
        switch (status) {
            case APPLIED:
            case APPLIED_MAYBE:
                return new Pair<>(R.string.apply_all_text, R.drawable.ic_dialog_apply);
            case INVITED_IGNORED:
                return new Pair<>(R.string.ignore_all_text, R.drawable.ic_dialog_ignore);
            case INVITED:
                return new Pair<>(R.string.sign_off_all_text, R.drawable.ic_dialog_sign_off);
            default:
                return new Pair<>(0, 0);
        }
    }

    /**
     * Uses the same grouping as the action pair, so the confirmation text matches the top button's
     * action.
     */
    private int getDescriptionStringForStatus(Enums.Status status) {
        switch (status) {
            case APPLIED:
            case APPLIED_MAYBE:
                return R.string.apply_confirmation;
            case INVITED_IGNORED:
                return R.string.ignore_confirmation;
            case INVITED:
                return R.string.sign_off_confirmation_project;
            default:
                return 0;
        }
    }

    /**
     * APPLIED and APPLIED_MAYBE are separate cases here but return the same apply title.
     */
    private int getTitleStringForStatus(Enums.Status status) {
        switch (status) {
            case APPLIED:
                return R.string.action_apply;
            case APPLIED_MAYBE:
                return R.string.action_apply;
            case INVITED_IGNORED:
                return R.string.action_ignore;
            case INVITED:
                return R.string.action_sign_off;
            default:
                return 0;
        }
    }

    /**
     * Unlike the other helpers, the default branch returns a named drawable rather than 0, so an
     * unlisted status still gets a button background.
     */
    private int getBackgroundDrawable(Enums.Status status) {
        switch (status) {
            case APPLIED:
            case APPLIED_MAYBE:
                return R.drawable.selector_button_apply;
            case INVITED_IGNORED:
                return R.drawable.selector_button_ignore;
            case INVITED:
                return R.drawable.selector_button_sign_off;
            default:
                return R.drawable.selector_btn_add_new_provider;
        }
    }
}
