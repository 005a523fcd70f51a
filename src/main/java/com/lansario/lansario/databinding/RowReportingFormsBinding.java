/*
 * Binds the row_reporting_forms layout: a ConstraintLayout root that holds one ImageView and three
 * TextViews. The inflate overloads inflate the layout and route its root through bind. bind casts
 * the root, then resolves the four children in order and throws on the first one that is missing.
 */
package com.lansario.lansario.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class RowReportingFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRequired;

  @NonNull
  public final TextView txtSubmitted;

  private RowReportingFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgName, @NonNull TextView txtName,
      @NonNull TextView txtRequired, @NonNull TextView txtSubmitted) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgName = imgName;
    this.txtName = txtName;
    this.txtRequired = txtRequired;
    this.txtSubmitted = txtSubmitted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportingFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportingFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view to the parent, so the root itself comes back for bind; the
    // parent only shapes the root's layout params. If attachToParent is true, the view is added by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.row_reporting_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static RowReportingFormsBinding bind(@NonNull View rootView) {
    // clItem is the root view itself, cast before any child is checked. A root that is not a
    // ConstraintLayout throws ClassCastException here, even if all child IDs exist. clItem and
    // rootView therefore refer to one object.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The children are checked in the order img_name, txt_name, txt_required, txt_submitted. If
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_required;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      id = R.id.txt_submitted;
      TextView txtSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitted == null) {
        break missingId;
      }

      // The root cast repeats the one already done for clItem, so it cannot fail at this point.
      return new RowReportingFormsBinding((ConstraintLayout) rootView, clItem, imgName, txtName,
          txtRequired, txtSubmitted);
    }
    // Reached only through a break; id holds the ID of the failed lookup, which becomes its
    // resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
