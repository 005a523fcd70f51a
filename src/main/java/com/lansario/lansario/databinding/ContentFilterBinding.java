/*
 * Binds the content_filter layout. inflate builds the layout, and bind resolves nine child views
 * by ID plus the root itself. The private constructor stores them in final public fields, and
 * getRoot exposes the root. Unlike the other bindings here, the root cast comes after the first
 * three lookups, so lookup order decides which error a wrong layout produces. Any absent ID ends
 * bind with a NullPointerException naming it, so every field of a returned binding is set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApplyFilter;

  @NonNull
  public final CustomCheckBox cbClosedForApplicationsFilter;

  @NonNull
  public final CustomCheckBox cbShowAvailabilitiesFilter;

  /**
   * This is the root view itself, not a child: bind casts rootView into this field, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout contentEventInvitations;

  @NonNull
  public final LinearLayout llClosedForApplicationsContainer;

  @NonNull
  public final LinearLayout llClosedForApplicationsFilter;

  @NonNull
  public final LinearLayout llShowAvailabilitiesFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFilterQualifications;

  @NonNull
  public final CustomTextViewFont txtQualificationsHeader;

  private ContentFilterBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnApplyFilter,
      @NonNull CustomCheckBox cbClosedForApplicationsFilter,
      @NonNull CustomCheckBox cbShowAvailabilitiesFilter,
      @NonNull LinearLayout contentEventInvitations,
      @NonNull LinearLayout llClosedForApplicationsContainer,
      @NonNull LinearLayout llClosedForApplicationsFilter,
      @NonNull LinearLayout llShowAvailabilitiesFilter, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFilterQualifications,
      @NonNull CustomTextViewFont txtQualificationsHeader) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.cbClosedForApplicationsFilter = cbClosedForApplicationsFilter;
    this.cbShowAvailabilitiesFilter = cbShowAvailabilitiesFilter;
    this.contentEventInvitations = contentEventInvitations;
    this.llClosedForApplicationsContainer = llClosedForApplicationsContainer;
    this.llClosedForApplicationsFilter = llClosedForApplicationsFilter;
    this.llShowAvailabilitiesFilter = llShowAvailabilitiesFilter;
    this.rvFilter = rvFilter;
    this.rvFilterQualifications = rvFilterQualifications;
    this.txtQualificationsHeader = txtQualificationsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the same object as contentEventInvitations.
    return rootView;
  }

  @NonNull
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and bypasses the return. The code after the
    // block then runs with id set to the ID that was not found.
    missingId: {
      id = R.id.btnApplyFilter;
      // findChildViewById returns null when no view below rootView has this ID. The assignment
      // casts to CustomButton, so a view of another class under this ID throws ClassCastException
      // instead.
      CustomButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.cbClosedForApplicationsFilter;
      CustomCheckBox cbClosedForApplicationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbClosedForApplicationsFilter == null) {
        break missingId;
      }

      id = R.id.cbShowAvailabilitiesFilter;
      CustomCheckBox cbShowAvailabilitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbShowAvailabilitiesFilter == null) {
        break missingId;
      }

      // This cast sits after three lookups. A root that is not a LinearLayout and lacks
      // btnApplyFilter reports that missing ID. A root that has the first three views but is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout contentEventInvitations = (LinearLayout) rootView;

      id = R.id.llClosedForApplicationsContainer;
      LinearLayout llClosedForApplicationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClosedForApplicationsContainer == null) {
        break missingId;
      }

      id = R.id.llClosedForApplicationsFilter;
      LinearLayout llClosedForApplicationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (llClosedForApplicationsFilter == null) {
        break missingId;
      }

      id = R.id.llShowAvailabilitiesFilter;
      LinearLayout llShowAvailabilitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (llShowAvailabilitiesFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFilterQualifications;
      RecyclerView rvFilterQualifications = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterQualifications == null) {
        break missingId;
      }

      id = R.id.txtQualificationsHeader;
      CustomTextViewFont txtQualificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtQualificationsHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed both as rootView and as
      // contentEventInvitations.
      return new ContentFilterBinding((LinearLayout) rootView, btnApplyFilter,
          cbClosedForApplicationsFilter, cbShowAvailabilitiesFilter, contentEventInvitations,
          llClosedForApplicationsContainer, llClosedForApplicationsFilter,
          llShowAvailabilitiesFilter, rvFilter, rvFilterQualifications, txtQualificationsHeader);
    }
    // Converts the failed ID to its resource name for the message. For example, with
    // btnApplyFilter and both check boxes present but llClosedForApplicationsContainer absent, id
    // equals R.id.llClosedForApplicationsContainer and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
