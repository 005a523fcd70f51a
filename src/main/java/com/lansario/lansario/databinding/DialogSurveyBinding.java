/*
 * Binds the dialog_survey layout, exposing its ConstraintLayout root and six children: a
 * CustomCheckBox, an ImageView and four CustomTextViewFont views. Both inflate overloads end in
 * bind, and bind also accepts a tree inflated elsewhere. bind resolves each child by ID and
 * returns a fully populated binding when all six exist; otherwise it throws, naming the first one
 * not found. No instance can exist with a null field, since the private constructor is reached
 * only from bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkDoNotShowAgain;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final CustomTextViewFont tvSurveyNegative;

  @NonNull
  public final CustomTextViewFont tvSurveyPositive;

  @NonNull
  public final CustomTextViewFont txtSurveyDescription;

  @NonNull
  public final CustomTextViewFont txtSurveyDialogTitle;

  /**
   * Callable only from bind, after each argument has been checked for null.
   */
  private DialogSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkDoNotShowAgain, @NonNull ImageView imgSurvey,
      @NonNull CustomTextViewFont tvSurveyNegative, @NonNull CustomTextViewFont tvSurveyPositive,
      @NonNull CustomTextViewFont txtSurveyDescription,
      @NonNull CustomTextViewFont txtSurveyDialogTitle) {
    this.rootView = rootView;
    this.checkDoNotShowAgain = checkDoNotShowAgain;
    this.imgSurvey = imgSurvey;
    this.tvSurveyNegative = tvSurveyNegative;
    this.tvSurveyPositive = tvSurveyPositive;
    this.txtSurveyDescription = txtSurveyDescription;
    this.txtSurveyDialogTitle = txtSurveyDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind rather
    // than the parent. The parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: with only txtSurveyDescription missing, the first four lookups pass and id is set
    // to R.id.txtSurveyDescription. The break then skips the constructor, and that name is
    // reported.
    missingId: {
      id = R.id.checkDoNotShowAgain;
      CustomCheckBox checkDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.tvSurveyNegative;
      CustomTextViewFont tvSurveyNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyNegative == null) {
        break missingId;
      }

      id = R.id.tvSurveyPositive;
      CustomTextViewFont tvSurveyPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyPositive == null) {
        break missingId;
      }

      id = R.id.txtSurveyDescription;
      CustomTextViewFont txtSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyDescription == null) {
        break missingId;
      }

      id = R.id.txtSurveyDialogTitle;
      CustomTextViewFont txtSurveyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new DialogSurveyBinding((ConstraintLayout) rootView, checkDoNotShowAgain, imgSurvey,
          tvSurveyNegative, tvSurveyPositive, txtSurveyDescription, txtSurveyDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
