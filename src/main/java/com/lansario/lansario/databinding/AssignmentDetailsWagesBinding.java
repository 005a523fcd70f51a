/*
 * Binds the assignment_details_wages layout: bind looks up the content container and the total
 * text view under the root, and exposes the root twice, through getRoot and as llWagesED. Both
 * references point at the same LinearLayout, so a change made through one shows through the other.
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

public final class AssignmentDetailsWagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWagesContentED;

  /**
   * Set to rootView itself, not looked up.
   */
  @NonNull
  public final LinearLayout llWagesED;

  @NonNull
  public final CustomTextViewFont txtWageTotalTotal;

  private AssignmentDetailsWagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWagesContentED, @NonNull LinearLayout llWagesED,
      @NonNull CustomTextViewFont txtWageTotalTotal) {
    this.rootView = rootView;
    this.llWagesContentED = llWagesContentED;
    this.llWagesED = llWagesED;
    this.txtWageTotalTotal = txtWageTotalTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentDetailsWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentDetailsWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_details_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentDetailsWagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run llWagesContentED then txtWageTotalTotal, and the first absent one is named in the
    // exception.
    missingId: {
      id = R.id.llWagesContentED;
      LinearLayout llWagesContentED = ViewBindings.findChildViewById(rootView, id);
      if (llWagesContentED == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it can never be reported missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llWagesED = (LinearLayout) rootView;

      id = R.id.txtWageTotalTotal;
      CustomTextViewFont txtWageTotalTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWageTotalTotal == null) {
        break missingId;
      }

      return new AssignmentDetailsWagesBinding((LinearLayout) rootView, llWagesContentED, llWagesED,
          txtWageTotalTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
