/*
 * Binds the dialog_availability_long_tap layout: a ConstraintLayout root with a title, a
 * description, an image, a do-not-show-again checkbox, a positive action text and two separator
 * bars. The inflate overloads produce the view tree and pass it to bind, which fetches each of the
 * seven children by id in a fixed order. If any is absent, bind throws a NullPointerException
 * carrying the resource name of the first missing id, so callers never receive an instance with
 * null fields.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogAvailabilityLongTapBinding implements ViewBinding {
  /**
   * A ConstraintLayout, and getRoot returns it with that type; bind's cast fails with
   * ClassCastException if the inflated root is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSeparator;

  /**
   * The generic lookup takes its type from the variable it is assigned to, so a view with this id
   * of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomCheckBox checkDoNotShowAgain;

  @NonNull
  public final ImageView imgLongTap;

  @NonNull
  public final LinearLayout topSeparator;

  @NonNull
  public final CustomTextViewFont tvActionPositive;

  @NonNull
  public final CustomTextViewFont tvDialogDescription;

  @NonNull
  public final CustomTextViewFont tvDialogTitle;

  private DialogAvailabilityLongTapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSeparator, @NonNull CustomCheckBox checkDoNotShowAgain,
      @NonNull ImageView imgLongTap, @NonNull LinearLayout topSeparator,
      @NonNull CustomTextViewFont tvActionPositive,
      @NonNull CustomTextViewFont tvDialogDescription,
      @NonNull CustomTextViewFont tvDialogTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.checkDoNotShowAgain = checkDoNotShowAgain;
    this.imgLongTap = imgLongTap;
    this.topSeparator = topSeparator;
    this.tvActionPositive = tvActionPositive;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailabilityLongTapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved from a container, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailabilityLongTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root, while attachment is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_availability_long_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailabilityLongTapBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      // First of seven checks; changing their order changes which id is reported when several are
      // missing, not whether bind fails.
      id = R.id.bottomSeparator;
      LinearLayout bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.checkDoNotShowAgain;
      CustomCheckBox checkDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.imgLongTap;
      ImageView imgLongTap = ViewBindings.findChildViewById(rootView, id);
      if (imgLongTap == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      LinearLayout topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvActionPositive;
      CustomTextViewFont tvActionPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPositive == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      CustomTextViewFont tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      CustomTextViewFont tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All seven children were found by this point; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogAvailabilityLongTapBinding((ConstraintLayout) rootView, bottomSeparator,
          checkDoNotShowAgain, imgLongTap, topSeparator, tvActionPositive, tvDialogDescription,
          tvDialogTitle);
    }
    // Turns the id into a readable resource name, e.g. naming checkDoNotShowAgain when the
    // separators and every view before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
