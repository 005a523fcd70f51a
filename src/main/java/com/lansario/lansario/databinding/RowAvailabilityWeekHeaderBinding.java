/*
 * Binds a week header row made of a checkbox and an image inside a root LinearLayout, which is
 * also exposed as llAvailabilityHeader. The inflate overloads build
 * R.layout.row_availability_week_header and pass the root to bind. bind looks up the two children
 * by ID and throws on the first missing one. It then reuses the root as the third field, so
 * llAvailabilityHeader and getRoot are the same object.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class RowAvailabilityWeekHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxWeekHeader;

  @NonNull
  public final ImageView imgWeekHeader;

  @NonNull
  public final LinearLayout llAvailabilityHeader;

  private RowAvailabilityWeekHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxWeekHeader, @NonNull ImageView imgWeekHeader,
      @NonNull LinearLayout llAvailabilityHeader) {
    this.rootView = rootView;
    this.checkBoxWeekHeader = checkBoxWeekHeader;
    this.imgWeekHeader = imgWeekHeader;
    this.llAvailabilityHeader = llAvailabilityHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvailabilityWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvailabilityWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this row's root and not the parent; the row is added
    // to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_availability_week_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvailabilityWeekHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkBoxWeekHeader;
      CheckBox checkBoxWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWeekHeader == null) {
        break missingId;
      }

      id = R.id.imgWeekHeader;
      ImageView imgWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekHeader == null) {
        break missingId;
      }

      // Not looked up by ID; it is the root itself. The cast runs only after both lookups succeed,
      // so missing children are reported before a wrong root type is.
      LinearLayout llAvailabilityHeader = (LinearLayout) rootView;

      return new RowAvailabilityWeekHeaderBinding((LinearLayout) rootView, checkBoxWeekHeader,
          imgWeekHeader, llAvailabilityHeader);
    }
    // Example: if the checkbox is absent, id is still checkBoxWeekHeader's ID, and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
