/*
 * Shows the top-level action dialog for a project and its event ids, offering apply-all,
 * ignore-all, project details and cancel. Each button sends its choice to the
 * ProjectDialogPresenter and then dismisses the dialog held in the shared field, which showPopup
 * sets before wiring the listeners. Unlike the status-driven dialog, the texts here are fixed and
 * both bulk actions pass hard-coded statuses.
 */
package com.lansario.lansario.ui.eventinvitations.projectdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lansario.lansario.R;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectWithEventIds;
import com.lansario.lansario.utils.Enums;

public class ApplyAllMainDialog {

    private MaterialDialog dialog;
    private ProjectWithEventIds model;

    public ApplyAllMainDialog(ProjectWithEventIds model) {
        this.model = model;
    }

    public void showPopup(Context ctx, final ProjectDialogPresenter presenter) {

        this.dialog = new MaterialDialog.Builder(ctx)
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.actions_title)
                .titleColorRes(R.color.add_povider_black)
                .customView(R.layout.dialog_apply_project_main, false)
                .build();

        // Outside taps do not close the dialog, leaving the four buttons as the way out.
        dialog.setCanceledOnTouchOutside(false);

        View contentView = dialog.getView();

        TextView txtDescription = contentView.findViewById(R.id.txtApplyAll);

        // The count shown is the size of getIds(), the same list ignore-all sends; apply-all sends
        // getIdsWithoutLocked() instead, so the number acted on may differ from the number shown.
        txtDescription.setText(ctx.getString(R.string.actions_subtitle, model.getIds().size()));

        AppCompatButton btnApply = contentView.findViewById(R.id.btnApply);
        configureApplyAllButton(btnApply, presenter);

        AppCompatButton btnIgnore = contentView.findViewById(R.id.btnIgnore);
        configureIgnoreAllButton(btnIgnore, presenter);

        AppCompatButton btnProjectDetails = contentView.findViewById(R.id.btnProjectDetails);
        configureDetailsButton(btnProjectDetails, presenter, model.getProject());

        AppCompatButton btnCancel = contentView.findViewById(R.id.btnCancel);
        configureCancelButton(btnCancel, presenter);

        dialog.show();
    }


    private void configureApplyAllButton(final AppCompatButton btn, final ProjectDialogPresenter presenter) {
            btn.setOnClickListener(view -> {
                // Apply sends the APPLIED state code with getIdsWithoutLocked() rather than
                // getIds().
                presenter.confirmAction(Enums.Status.APPLIED.getState(), model.getIdsWithoutLocked());
                dialog.dismiss();
            });
    }

    private void configureIgnoreAllButton(final AppCompatButton btn, final ProjectDialogPresenter presenter) {
        btn.setOnClickListener(view -> {
            // Ignore sends the INVITED_IGNORED state code with the full getIds() list.
            presenter.confirmAction(Enums.Status.INVITED_IGNORED.getState(), model.getIds());
            dialog.dismiss();
        });
    }

    private void configureDetailsButton(final AppCompatButton btn, final ProjectDialogPresenter presenter, EventInvitationsProject project) {
        btn.setOnClickListener(view -> {
            presenter.showProjectDetails(project);
            dialog.dismiss();
        });
    }


    private void configureCancelButton(final AppCompatButton btn, final ProjectDialogPresenter presenter) {
        btn.setOnClickListener(view -> {
            presenter.cancelAction();
            dialog.dismiss();
        });
    }
}
