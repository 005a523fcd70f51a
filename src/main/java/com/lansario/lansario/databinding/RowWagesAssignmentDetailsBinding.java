/*
 * Binds the row_wages_assignment_details layout: a LinearLayout root that holds two LinearLayout
 * containers, one separator view and six CustomTextViewFont fields. A caller uses an inflate
 * overload, or passes an inflated view to bind directly. bind finds all nine children by ID in
 * declaration order and returns an instance only if each one exists. Otherwise it throws
 * NullPointerException with the resource name of the first missing ID. The root is cast to
 * LinearLayout only when the instance is built, after all lookups succeed.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowWagesAssignmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaySheetED;

  @NonNull
  public final LinearLayout llWageProposalED;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup. Because
   * nothing is cast, no ClassCastException can come from this field.
   */
  @NonNull
  public final View llWageProposalSeparatorED;

  @NonNull
  public final CustomTextViewFont txtWageProposalBase;

  @NonNull
  public final CustomTextViewFont txtWageProposalTotal;

  @NonNull
  public final CustomTextViewFont txtWageTypeBase;

  @NonNull
  public final CustomTextViewFont txtWageTypeFactor;

  @NonNull
  public final CustomTextViewFont txtWageTypeName;

  @NonNull
  public final CustomTextViewFont txtWageTypeTotal;

  private RowWagesAssignmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaySheetED, @NonNull LinearLayout llWageProposalED,
      @NonNull View llWageProposalSeparatorED, @NonNull CustomTextViewFont txtWageProposalBase,
      @NonNull CustomTextViewFont txtWageProposalTotal, @NonNull CustomTextViewFont txtWageTypeBase,
      @NonNull CustomTextViewFont txtWageTypeFactor, @NonNull CustomTextViewFont txtWageTypeName,
      @NonNull CustomTextViewFont txtWageTypeTotal) {
    this.rootView = rootView;
    this.llPaySheetED = llPaySheetED;
    this.llWageProposalED = llWageProposalED;
    this.llWageProposalSeparatorED = llWageProposalSeparatorED;
    this.txtWageProposalBase = txtWageProposalBase;
    this.txtWageProposalTotal = txtWageProposalTotal;
    this.txtWageTypeBase = txtWageTypeBase;
    this.txtWageTypeFactor = txtWageTypeFactor;
    this.txtWageTypeName = txtWageTypeName;
    this.txtWageTypeTotal = txtWageTypeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWagesAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent to build its layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWagesAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attaching is
    // done separately below, so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.row_wages_assignment_details, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise addView is called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWagesAssignmentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the ID that was not
    // found. For example, if the first six lookups succeed and txtWageTypeFactor is absent, the
    // exception names txtWageTypeFactor. The remaining two IDs are never searched.
    missingId: {
      id = R.id.llPaySheetED;
      LinearLayout llPaySheetED = ViewBindings.findChildViewById(rootView, id);
      if (llPaySheetED == null) {
        break missingId;
      }

      id = R.id.llWageProposalED;
      LinearLayout llWageProposalED = ViewBindings.findChildViewById(rootView, id);
      if (llWageProposalED == null) {
        break missingId;
      }

      id = R.id.llWageProposalSeparatorED;
      View llWageProposalSeparatorED = ViewBindings.findChildViewById(rootView, id);
      if (llWageProposalSeparatorED == null) {
        break missingId;
      }

      id = R.id.txtWageProposalBase;
      CustomTextViewFont txtWageProposalBase = ViewBindings.findChildViewById(rootView, id);
      if (txtWageProposalBase == null) {
        break missingId;
      }

      id = R.id.txtWageProposalTotal;
      CustomTextViewFont txtWageProposalTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWageProposalTotal == null) {
        break missingId;
      }

      id = R.id.txtWageTypeBase;
      CustomTextViewFont txtWageTypeBase = ViewBindings.findChildViewById(rootView, id);
      if (txtWageTypeBase == null) {
        break missingId;
      }

      id = R.id.txtWageTypeFactor;
      CustomTextViewFont txtWageTypeFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtWageTypeFactor == null) {
        break missingId;
      }

      id = R.id.txtWageTypeName;
      CustomTextViewFont txtWageTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtWageTypeName == null) {
        break missingId;
      }

      id = R.id.txtWageTypeTotal;
      CustomTextViewFont txtWageTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWageTypeTotal == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type shows up as
      // ClassCastException only when all nine children are present. A missing child is reported
      // first.
      return new RowWagesAssignmentDetailsBinding((LinearLayout) rootView, llPaySheetED,
          llWageProposalED, llWageProposalSeparatorED, txtWageProposalBase, txtWageProposalTotal,
          txtWageTypeBase, txtWageTypeFactor, txtWageTypeName, txtWageTypeTotal);
    }
    // Turns the failed numeric ID into its full resource name. An ID that is not a known resource
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
