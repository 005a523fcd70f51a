/*
 * Looks up every view that WorkdataActivity uses and stores it straight into that activity's
 * fields, then clears them again in unbind. The views are bound in three groups. The first is the
 * work-times section, with its start, end and break date and time labels and remarks. The second
 * is the work-data section, with the wage-proposal info, remarks, attached-file list and the
 * approve and send buttons. The third is the signing section, with summary labels, signer inputs,
 * signature pad, per-field error labels and its send button. The constructor must run once the
 * layout is in place, and unbind may succeed only once afterwards.
 */
package com.lansario.lansario.ui.workdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view through a single
 * unbind call.
 */
public class WorkdataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks the bindings as already
   * cleared.
   */
  private WorkdataActivity target;

  /**
   * Searches the activity window's decor view, which holds the inflated content, so it only finds
   * the views once setContentView has run. Called earlier, the first missing id makes the lookup
   * throw.
   */
  public WorkdataActivity_ViewBinding(WorkdataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field directly on the target, so those fields must be visible to this package
   * rather than private. If an id is absent from the source view, or its view has another class,
   * binding stops with an IllegalStateException naming the field from the quoted description.
   */
  public WorkdataActivity_ViewBinding(WorkdataActivity target, View source) {
    this.target = target;

    // Toolbar title, then the work-times section: its container, the info row with text and icon,
    // and separate time and date labels for work start, work end, break start and break end.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mLlWorkTimesSection = Utils.findRequiredViewAsType(source, R.id.ll_worktimes_section, "field 'mLlWorkTimesSection'", LinearLayout.class);
    target.mLlWorktimesInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_worktimes_info_container, "field 'mLlWorktimesInfoContainer'", LinearLayout.class);
    target.mTvWorktimesInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_worktimes_info, "field 'mTvWorktimesInfo'", CustomTextViewFont.class);
    target.mIvWorktimesInfo = Utils.findRequiredViewAsType(source, R.id.iv_worktimes_info, "field 'mIvWorktimesInfo'", ImageView.class);
    target.mTvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_work_start_time, "field 'mTvWorkStartTime'", CustomTextViewFont.class);
    target.mTvWorkStartDate = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_work_start_date, "field 'mTvWorkStartDate'", CustomTextViewFont.class);
    target.mTvWorkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_work_end_time, "field 'mTvWorkEndTime'", CustomTextViewFont.class);
    target.mTvWorkEndDate = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_work_end_date, "field 'mTvWorkEndDate'", CustomTextViewFont.class);
    target.mTvBreakStartTime = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_break_start_time, "field 'mTvBreakStartTime'", CustomTextViewFont.class);
    target.mTvBreakStartDate = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_break_start_date, "field 'mTvBreakStartDate'", CustomTextViewFont.class);
    target.mTvBreakEndTime = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_break_end_time, "field 'mTvBreakEndTime'", CustomTextViewFont.class);
    target.mTvBreakEndDate = Utils.findRequiredViewAsType(source, R.id.tv_add_workdata_break_end_date, "field 'mTvBreakEndDate'", CustomTextViewFont.class);
    // Free-text remarks for the work-times part; the work-data section below has its own remarks
    // field.
    target.mEtWorkTimesRemarks = Utils.findRequiredViewAsType(source, R.id.et_add_worktimes_remarks, "field 'mEtWorkTimesRemarks'", CustomEditText.class);
    // Work-data section: wage-proposal info container, icon and text, remarks, the attach-file
    // label and the RecyclerView listing attached files.
    target.mLlWorkDataSection = Utils.findRequiredViewAsType(source, R.id.ll_workdata_section, "field 'mLlWorkDataSection'", LinearLayout.class);
    target.mLlWageProposalInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_add_wageproposal_info_container, "field 'mLlWageProposalInfoContainer'", LinearLayout.class);
    target.mIvWageProposalInfo = Utils.findRequiredViewAsType(source, R.id.iv_wageproposal_info, "field 'mIvWageProposalInfo'", ImageView.class);
    target.mTvWageProposalInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_wageproposal_info, "field 'mTvWageProposalInfo'", TextView.class);
    target.mEtWorkDataRemarks = Utils.findRequiredViewAsType(source, R.id.et_add_workdata_remarks, "field 'mEtWorkDataRemarks'", CustomEditText.class);
    target.mTvAttachFile = Utils.findRequiredViewAsType(source, R.id.tv_add_timestamp_attach_file, "field 'mTvAttachFile'", CustomTextViewFont.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files_recycler_view, "field 'mRvFiles'", RecyclerView.class);
    // Both action buttons are cast to the project's CustomButton type, so a layout declaring
    // another class for these ids fails the type check.
    target.btnApproveWorkData = Utils.findRequiredViewAsType(source, R.id.btnApproveWorkData, "field 'btnApproveWorkData'", CustomButton.class);
    target.btnSendWorkData = Utils.findRequiredViewAsType(source, R.id.btnSendWorkData, "field 'btnSendWorkData'", CustomButton.class);
    // Signing section: its container plus the summary labels for employee, work and break times.
    // The break start and end rows and their separator are bound as separate LinearLayouts.
    target.llSignWorkDataSection = Utils.findRequiredViewAsType(source, R.id.llSignWorkDataSection, "field 'llSignWorkDataSection'", LinearLayout.class);
    target.txtEmployeeBName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeBName'", CustomTextViewFont.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", CustomTextViewFont.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", CustomTextViewFont.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", CustomTextViewFont.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", CustomTextViewFont.class);
    target.txtBreakLabel = Utils.findRequiredViewAsType(source, R.id.txtBreakLabel, "field 'txtBreakLabel'", CustomTextViewFont.class);
    target.txtStartBreakTime = Utils.findRequiredViewAsType(source, R.id.txtStartBreakTime, "field 'txtStartBreakTime'", CustomTextViewFont.class);
    target.txtStartBreakDate = Utils.findRequiredViewAsType(source, R.id.txtStartBreakDate, "field 'txtStartBreakDate'", CustomTextViewFont.class);
    target.txtEndBreakTime = Utils.findRequiredViewAsType(source, R.id.txtEndBreakTime, "field 'txtEndBreakTime'", CustomTextViewFont.class);
    target.txtEndBreakDate = Utils.findRequiredViewAsType(source, R.id.txtEndBreakDate, "field 'txtEndBreakDate'", CustomTextViewFont.class);
    target.llBreakStartSign = Utils.findRequiredViewAsType(source, R.id.llBreakStartSign, "field 'llBreakStartSign'", LinearLayout.class);
    target.llBreakEndSign = Utils.findRequiredViewAsType(source, R.id.llBreakEndSign, "field 'llBreakEndSign'", LinearLayout.class);
    target.llBreakSeparator = Utils.findRequiredViewAsType(source, R.id.llBreakSeparator, "field 'llBreakSeparator'", LinearLayout.class);
    // Inputs for the signer: client name, then name with an adjacent drop-down icon and Spinner,
    // then email.
    target.etClientNameSignWorkData = Utils.findRequiredViewAsType(source, R.id.etClientNameSignWorkData, "field 'etClientNameSignWorkData'", CustomEditText.class);
    target.etNameSignWorkData = Utils.findRequiredViewAsType(source, R.id.etNameSignWorkData, "field 'etNameSignWorkData'", CustomEditText.class);
    target.dropDownNameSignWorkData = Utils.findRequiredViewAsType(source, R.id.dropDownNameSignWorkData, "field 'dropDownNameSignWorkData'", ImageView.class);
    target.spinnerNameSignWorkData = Utils.findRequiredViewAsType(source, R.id.spinnerNameSignWorkData, "field 'spinnerNameSignWorkData'", Spinner.class);
    target.etEmailSignWorkData = Utils.findRequiredViewAsType(source, R.id.etEmailSignWorkData, "field 'etEmailSignWorkData'", CustomEditText.class);
    // Clear label, the SignaturePad from the signature-pad library, one error label for each input
    // and for the signature, and the button that sends the signed data.
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txtClear, "field 'txtClear'", CustomTextViewFont.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    target.txtClientNameError = Utils.findRequiredViewAsType(source, R.id.txtClientNameError, "field 'txtClientNameError'", CustomTextViewFont.class);
    target.txtNameError = Utils.findRequiredViewAsType(source, R.id.txtNameError, "field 'txtNameError'", CustomTextViewFont.class);
    target.txtEmailError = Utils.findRequiredViewAsType(source, R.id.txtEmailError, "field 'txtEmailError'", CustomTextViewFont.class);
    target.txtSignatureError = Utils.findRequiredViewAsType(source, R.id.txtSignatureError, "field 'txtSignatureError'", CustomTextViewFont.class);
    target.btnSendSignWorkData = Utils.findRequiredViewAsType(source, R.id.btnSendSignWorkData, "field 'btnSendSignWorkData'", CustomButton.class);
  }

  /**
   * Releases the view references in the same order they were bound. Once it returns, the
   * activity's fields are null, so any later access to them throws NullPointerException.
   */
  @Override
  public void unbind() {
    WorkdataActivity target = this.target;
    // A second call finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the activity reachable while the
    // nulling below runs on the local copy.
    this.target = null;

    target.tvToolbarTitle = null;
    target.mLlWorkTimesSection = null;
    target.mLlWorktimesInfoContainer = null;
    target.mTvWorktimesInfo = null;
    target.mIvWorktimesInfo = null;
    target.mTvWorkStartTime = null;
    target.mTvWorkStartDate = null;
    target.mTvWorkEndTime = null;
    target.mTvWorkEndDate = null;
    target.mTvBreakStartTime = null;
    target.mTvBreakStartDate = null;
    target.mTvBreakEndTime = null;
    target.mTvBreakEndDate = null;
    target.mEtWorkTimesRemarks = null;
    target.mLlWorkDataSection = null;
    target.mLlWageProposalInfoContainer = null;
    target.mIvWageProposalInfo = null;
    target.mTvWageProposalInfo = null;
    target.mEtWorkDataRemarks = null;
    target.mTvAttachFile = null;
    target.mRvFiles = null;
    target.btnApproveWorkData = null;
    target.btnSendWorkData = null;
    target.llSignWorkDataSection = null;
    target.txtEmployeeBName = null;
    target.txtStartTime = null;
    target.txtStartDate = null;
    target.txtEndTime = null;
    target.txtEndDate = null;
    target.txtBreakLabel = null;
    target.txtStartBreakTime = null;
    target.txtStartBreakDate = null;
    target.txtEndBreakTime = null;
    target.txtEndBreakDate = null;
    target.llBreakStartSign = null;
    target.llBreakEndSign = null;
    target.llBreakSeparator = null;
    target.etClientNameSignWorkData = null;
    target.etNameSignWorkData = null;
    target.dropDownNameSignWorkData = null;
    target.spinnerNameSignWorkData = null;
    target.etEmailSignWorkData = null;
    target.txtClear = null;
    target.signaturePad = null;
    target.txtClientNameError = null;
    target.txtNameError = null;
    target.txtEmailError = null;
    target.txtSignatureError = null;
    target.btnSendSignWorkData = null;
  }
}
