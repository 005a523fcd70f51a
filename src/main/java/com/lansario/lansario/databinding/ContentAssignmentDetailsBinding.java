/*
 * Wraps the views of the content_assignment_details layout in one object whose final fields point
 * at each required child view, so callers can reach them without their own lookups. Instances come
 * from inflate, which builds the layout and then calls bind, or from bind directly on a view tree
 * that is already inflated. The private constructor only stores what bind found. bind looks up
 * every ID in a fixed order and stops at the first one that is absent, throwing instead of
 * returning a partial object. Four included sections are exposed as their own binding objects
 * rather than as plain views.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Every field is final and set once in the private constructor, so a binding refers to one view
 * tree for its whole life; showing another tree needs a new binding from inflate or bind.
 */
public final class ContentAssignmentDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the root it is given to
   * NestedScrollView, so a layout whose top element is another class fails with ClassCastException
   * at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is non-null once bind returns, because bind throws before construction
   * if any one of these IDs is absent from the tree.
   */
  @NonNull
  public final LinearLayout appliedButtons;

  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnIgnore;

  @NonNull
  public final CustomButton btnLongAction;

  @NonNull
  public final CustomButton btnTeamLeadApp;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final CustomEditText etRemarks;

  @NonNull
  public final ImageView imgCheckins;

  @NonNull
  public final ImageView imgTimeUpdate;

  @NonNull
  public final LinearLayout layoutForButtons;

  @NonNull
  public final LinearLayout llCheckins;

  @NonNull
  public final LinearLayout llClientView;

  @NonNull
  public final LinearLayout llContactView;

  @NonNull
  public final LinearLayout llDynamicContainer;

  @NonNull
  public final LinearLayout llEntireProjectOnly;

  @NonNull
  public final LinearLayout llReportingForms;

  @NonNull
  public final LinearLayout llReportingFormsContent;

  /**
   * Typed as plain View, so any view class in the layout can carry this ID without a cast failure.
   * The typed fields are assigned from a generic lookup, so they fail with ClassCastException if
   * the layout holds a different class under their ID.
   */
  @NonNull
  public final View llSeparatorDynamicContainer;

  @NonNull
  public final LinearLayout llTeamLeadApp;

  @NonNull
  public final LinearLayout llTimeEdit;

  @NonNull
  public final LinearLayout llTimestamps;

  /**
   * Holds a nested binding rather than a view. bind finds the included section's root by ID and
   * passes it to AssignmentDetailsWagesBinding.bind, so its children are reached through this
   * object, and llWagesContent.getRoot() gives the section itself.
   */
  @NonNull
  public final AssignmentDetailsWagesBinding llWagesContent;

  @NonNull
  public final LinearLayout llWorkdata;

  @NonNull
  public final AssignmentDetailsWorkTimesBinding llWorkedTimesContent;

  /**
   * Likewise a nested binding, built from the view found under the mapContent ID.
   */
  @NonNull
  public final MapCardBinding mapContent;

  @NonNull
  public final MaterialCardView mcvLeftLine;

  @NonNull
  public final MaterialCardView mcvNotesContainer;

  /**
   * Nested binding for the included section found under the plannerContent ID.
   */
  @NonNull
  public final LayoutPlannerNameBinding plannerContent;

  @NonNull
  public final LinearLayout remarksLayout;

  @NonNull
  public final Space spTimestampsWorkdataSpace;

  @NonNull
  public final LinearLayout teamSheetLayout;

  @NonNull
  public final CustomTextViewFont tvAdditionalInformation;

  @NonNull
  public final CustomTextViewFont tvAssignedProvisionalMessage;

  @NonNull
  public final CustomTextViewFont tvClientName;

  @NonNull
  public final CustomTextViewFont tvClientTitle;

  @NonNull
  public final CustomTextViewFont tvContactName;

  @NonNull
  public final CustomTextViewFont tvContactTitle;

  @NonNull
  public final CustomTextViewFont tvContractButton;

  @NonNull
  public final CustomTextViewFont tvContractSigned;

  @NonNull
  public final CustomTextViewFont tvContractTitle;

  @NonNull
  public final CustomTextViewFont tvLocation;

  @NonNull
  public final CustomTextViewFont tvLocationTitle;

  @NonNull
  public final TextView tvNotesNote;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final CustomTextViewFont tvRemarksTitle;

  @NonNull
  public final CustomTextViewFont tvSeeAll;

  @NonNull
  public final CustomTextViewFont tvTeamNumber;

  @NonNull
  public final CustomTextViewFont tvTeamTitle;

  @NonNull
  public final CustomTextViewFont txtShowMap;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the call
   * in bind exactly. Many parameters share a type, so swapping two of them would still compile and
   * silently point fields at the wrong views.
   */
  private ContentAssignmentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appliedButtons, @NonNull CustomButton btnApply,
      @NonNull CustomButton btnIgnore, @NonNull CustomButton btnLongAction,
      @NonNull CustomButton btnTeamLeadApp, @NonNull LinearLayout contractLayout,
      @NonNull CustomEditText etRemarks, @NonNull ImageView imgCheckins,
      @NonNull ImageView imgTimeUpdate, @NonNull LinearLayout layoutForButtons,
      @NonNull LinearLayout llCheckins, @NonNull LinearLayout llClientView,
      @NonNull LinearLayout llContactView, @NonNull LinearLayout llDynamicContainer,
      @NonNull LinearLayout llEntireProjectOnly, @NonNull LinearLayout llReportingForms,
      @NonNull LinearLayout llReportingFormsContent,
      @NonNull View llSeparatorDynamicContainer, @NonNull LinearLayout llTeamLeadApp,
      @NonNull LinearLayout llTimeEdit, @NonNull LinearLayout llTimestamps,
      @NonNull AssignmentDetailsWagesBinding llWagesContent, @NonNull LinearLayout llWorkdata,
      @NonNull AssignmentDetailsWorkTimesBinding llWorkedTimesContent,
      @NonNull MapCardBinding mapContent, @NonNull MaterialCardView mcvLeftLine,
      @NonNull MaterialCardView mcvNotesContainer, @NonNull LayoutPlannerNameBinding plannerContent,
      @NonNull LinearLayout remarksLayout, @NonNull Space spTimestampsWorkdataSpace,
      @NonNull LinearLayout teamSheetLayout, @NonNull CustomTextViewFont tvAdditionalInformation,
      @NonNull CustomTextViewFont tvAssignedProvisionalMessage,
      @NonNull CustomTextViewFont tvClientName, @NonNull CustomTextViewFont tvClientTitle,
      @NonNull CustomTextViewFont tvContactName, @NonNull CustomTextViewFont tvContactTitle,
      @NonNull CustomTextViewFont tvContractButton, @NonNull CustomTextViewFont tvContractSigned,
      @NonNull CustomTextViewFont tvContractTitle, @NonNull CustomTextViewFont tvLocation,
      @NonNull CustomTextViewFont tvLocationTitle, @NonNull TextView tvNotesNote,
      @NonNull TextView tvNotesTitle, @NonNull CustomTextViewFont tvRemarksTitle,
      @NonNull CustomTextViewFont tvSeeAll, @NonNull CustomTextViewFont tvTeamNumber,
      @NonNull CustomTextViewFont tvTeamTitle, @NonNull CustomTextViewFont txtShowMap) {
    this.rootView = rootView;
    this.appliedButtons = appliedButtons;
    this.btnApply = btnApply;
    this.btnIgnore = btnIgnore;
    this.btnLongAction = btnLongAction;
    this.btnTeamLeadApp = btnTeamLeadApp;
    this.contractLayout = contractLayout;
    this.etRemarks = etRemarks;
    this.imgCheckins = imgCheckins;
    this.imgTimeUpdate = imgTimeUpdate;
    this.layoutForButtons = layoutForButtons;
    this.llCheckins = llCheckins;
    this.llClientView = llClientView;
    this.llContactView = llContactView;
    this.llDynamicContainer = llDynamicContainer;
    this.llEntireProjectOnly = llEntireProjectOnly;
    this.llReportingForms = llReportingForms;
    this.llReportingFormsContent = llReportingFormsContent;
    this.llSeparatorDynamicContainer = llSeparatorDynamicContainer;
    this.llTeamLeadApp = llTeamLeadApp;
    this.llTimeEdit = llTimeEdit;
    this.llTimestamps = llTimestamps;
    this.llWagesContent = llWagesContent;
    this.llWorkdata = llWorkdata;
    this.llWorkedTimesContent = llWorkedTimesContent;
    this.mapContent = mapContent;
    this.mcvLeftLine = mcvLeftLine;
    this.mcvNotesContainer = mcvNotesContainer;
    this.plannerContent = plannerContent;
    this.remarksLayout = remarksLayout;
    this.spTimestampsWorkdataSpace = spTimestampsWorkdataSpace;
    this.teamSheetLayout = teamSheetLayout;
    this.tvAdditionalInformation = tvAdditionalInformation;
    this.tvAssignedProvisionalMessage = tvAssignedProvisionalMessage;
    this.tvClientName = tvClientName;
    this.tvClientTitle = tvClientTitle;
    this.tvContactName = tvContactName;
    this.tvContactTitle = tvContactTitle;
    this.tvContractButton = tvContractButton;
    this.tvContractSigned = tvContractSigned;
    this.tvContractTitle = tvContractTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNotesNote = tvNotesNote;
    this.tvNotesTitle = tvNotesTitle;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTeamTitle = tvTeamTitle;
    this.txtShowMap = txtShowMap;
  }

  /**
   * Returns the outermost view of the layout, the one to add to a parent or set as content; every
   * public field is a descendant of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root then gets no layout params derived from a
   * parent, so a caller that adds it to a container later must supply its own or accept the
   * defaults.
   */
  @NonNull
  public static ContentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The method calls
   * parent.addView directly, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static ContentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without attaching it, so attachment stays under this method's control in the
    // step below.
    View root = inflater.inflate(R.layout.content_assignment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, and checks
   * IDs only within rootView's subtree. Each call returns a new binding, so two calls on the same
   * tree give two objects pointing at the same views.
   */
  @NonNull
  public static ContentAssignmentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: break jumps past the return to the
    // error path. id still holds the value assigned just before the failing lookup, which is why
    // each step writes id first.
    missingId: {
      id = R.id.appliedButtons;
      // findChildViewById returns null when no view in the subtree carries the ID. Lookups stop at
      // the first null, so only the first missing view in this order is reported, even if several
      // are absent.
      LinearLayout appliedButtons = ViewBindings.findChildViewById(rootView, id);
      if (appliedButtons == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      // Lookups continue in the same order as the constructor parameters; the order only decides
      // which missing ID gets reported first.
      CustomButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      CustomButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_long_action;
      CustomButton btnLongAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLongAction == null) {
        break missingId;
      }

      id = R.id.btnTeamLeadApp;
      CustomButton btnTeamLeadApp = ViewBindings.findChildViewById(rootView, id);
      if (btnTeamLeadApp == null) {
        break missingId;
      }

      id = R.id.contract_layout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      CustomEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.img_checkins;
      ImageView imgCheckins = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckins == null) {
        break missingId;
      }

      id = R.id.img_time_update;
      ImageView imgTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeUpdate == null) {
        break missingId;
      }

      id = R.id.layout_for_buttons;
      LinearLayout layoutForButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutForButtons == null) {
        break missingId;
      }

      id = R.id.ll_checkins;
      LinearLayout llCheckins = ViewBindings.findChildViewById(rootView, id);
      if (llCheckins == null) {
        break missingId;
      }

      id = R.id.ll_client_view;
      LinearLayout llClientView = ViewBindings.findChildViewById(rootView, id);
      if (llClientView == null) {
        break missingId;
      }

      id = R.id.ll_contact_view;
      LinearLayout llContactView = ViewBindings.findChildViewById(rootView, id);
      if (llContactView == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_container;
      LinearLayout llDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicContainer == null) {
        break missingId;
      }

      id = R.id.llEntireProjectOnly;
      LinearLayout llEntireProjectOnly = ViewBindings.findChildViewById(rootView, id);
      if (llEntireProjectOnly == null) {
        break missingId;
      }

      id = R.id.ll_reporting_forms;
      LinearLayout llReportingForms = ViewBindings.findChildViewById(rootView, id);
      if (llReportingForms == null) {
        break missingId;
      }

      id = R.id.ll_reporting_forms_content;
      LinearLayout llReportingFormsContent = ViewBindings.findChildViewById(rootView, id);
      if (llReportingFormsContent == null) {
        break missingId;
      }

      id = R.id.ll_separator_dynamic_container;
      // Looked up as a plain View to match the field's type, so no cast to a narrower class
      // happens for this ID.
      View llSeparatorDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeparatorDynamicContainer == null) {
        break missingId;
      }

      id = R.id.llTeamLeadApp;
      LinearLayout llTeamLeadApp = ViewBindings.findChildViewById(rootView, id);
      if (llTeamLeadApp == null) {
        break missingId;
      }

      id = R.id.ll_time_edit;
      LinearLayout llTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEdit == null) {
        break missingId;
      }

      id = R.id.ll_timestamps;
      LinearLayout llTimestamps = ViewBindings.findChildViewById(rootView, id);
      if (llTimestamps == null) {
        break missingId;
      }

      id = R.id.llWagesContent;
      // Looked up as a plain View because only its root is needed here. Its inner views are
      // resolved by the nested bind on the next statement, which runs only after the null check
      // has guaranteed a non-null argument.
      View llWagesContent = ViewBindings.findChildViewById(rootView, id);
      if (llWagesContent == null) {
        break missingId;
      }
      // The nested binding object, not the view, is what goes into the constructor and the public
      // field.
      AssignmentDetailsWagesBinding binding_llWagesContent = AssignmentDetailsWagesBinding.bind(llWagesContent);

      id = R.id.ll_workdata;
      LinearLayout llWorkdata = ViewBindings.findChildViewById(rootView, id);
      if (llWorkdata == null) {
        break missingId;
      }

      id = R.id.llWorkedTimesContent;
      View llWorkedTimesContent = ViewBindings.findChildViewById(rootView, id);
      if (llWorkedTimesContent == null) {
        break missingId;
      }
      // Same pattern as the wages section: check that the included root exists first, then bind
      // it.
      AssignmentDetailsWorkTimesBinding binding_llWorkedTimesContent = AssignmentDetailsWorkTimesBinding.bind(llWorkedTimesContent);

      id = R.id.mapContent;
      View mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }
      // Nested binding for the map section, built only after its root was found.
      MapCardBinding binding_mapContent = MapCardBinding.bind(mapContent);

      id = R.id.mcvLeftLine;
      MaterialCardView mcvLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (mcvLeftLine == null) {
        break missingId;
      }

      id = R.id.mcvNotesContainer;
      MaterialCardView mcvNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvNotesContainer == null) {
        break missingId;
      }

      id = R.id.plannerContent;
      View plannerContent = ViewBindings.findChildViewById(rootView, id);
      if (plannerContent == null) {
        break missingId;
      }
      // Nested binding for the planner section, built the same way.
      LayoutPlannerNameBinding binding_plannerContent = LayoutPlannerNameBinding.bind(plannerContent);

      id = R.id.remarks_layout;
      LinearLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.sp_timestamps_workdata_space;
      Space spTimestampsWorkdataSpace = ViewBindings.findChildViewById(rootView, id);
      if (spTimestampsWorkdataSpace == null) {
        break missingId;
      }

      id = R.id.team_sheet_layout;
      LinearLayout teamSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetLayout == null) {
        break missingId;
      }

      id = R.id.tv_additional_information;
      CustomTextViewFont tvAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.tv_assigned_provisional_message;
      CustomTextViewFont tvAssignedProvisionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedProvisionalMessage == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      CustomTextViewFont tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_title;
      CustomTextViewFont tvClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      CustomTextViewFont tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      CustomTextViewFont tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_button;
      CustomTextViewFont tvContractButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContractButton == null) {
        break missingId;
      }

      id = R.id.tv_contract_signed;
      CustomTextViewFont tvContractSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSigned == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      CustomTextViewFont tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CustomTextViewFont tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      CustomTextViewFont tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotesNote;
      TextView tvNotesNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesNote == null) {
        break missingId;
      }

      id = R.id.tvNotesTitle;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      CustomTextViewFont tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      CustomTextViewFont tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      CustomTextViewFont tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      CustomTextViewFont tvTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID resolved.
      id = R.id.txtShowMap;
      CustomTextViewFont txtShowMap = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMap == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups. A wrong root class therefore surfaces as
      // ClassCastException only once every ID has been found.
      return new ContentAssignmentDetailsBinding((NestedScrollView) rootView, appliedButtons,
          btnApply, btnIgnore, btnLongAction, btnTeamLeadApp, contractLayout, etRemarks,
          imgCheckins, imgTimeUpdate, layoutForButtons, llCheckins, llClientView, llContactView,
          llDynamicContainer, llEntireProjectOnly, llReportingForms, llReportingFormsContent,
          llSeparatorDynamicContainer, llTeamLeadApp, llTimeEdit, llTimestamps,
          binding_llWagesContent, llWorkdata, binding_llWorkedTimesContent, binding_mapContent,
          mcvLeftLine, mcvNotesContainer, binding_plannerContent, remarksLayout,
          spTimestampsWorkdataSpace, teamSheetLayout, tvAdditionalInformation,
          tvAssignedProvisionalMessage, tvClientName, tvClientTitle, tvContactName, tvContactTitle,
          tvContractButton, tvContractSigned, tvContractTitle, tvLocation, tvLocationTitle,
          tvNotesNote, tvNotesTitle, tvRemarksTitle, tvSeeAll, tvTeamNumber, tvTeamTitle,
          txtShowMap);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its qualified
    // resource name, so the message names the view rather than a number; if btn_ignore is the
    // first missing ID, the name ends in id/btn_ignore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the fixed prefix is
    // followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
