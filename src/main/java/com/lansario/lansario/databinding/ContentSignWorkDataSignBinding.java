/*
 * Wraps one inflated copy of the content_sign_work_data_sign layout and exposes its views as
 * typed, non-null fields. Callers get an instance from either inflate method, which inflates the
 * layout and passes the root to bind, or they call bind directly on a root they already hold. bind
 * looks up every required child by id in a fixed order and stops with an exception naming the
 * first absent id. Only when every lookup succeeds does it run the private constructor, so a
 * returned binding never holds a null view. The root LinearLayout is stored twice, as rootView for
 * getRoot and as llSignWorkDataSection.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentSignWorkDataSignBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed back by getRoot; it is the same object that
   * llSignWorkDataSection refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding always
   * describes one view tree; inflating the layout again needs a new binding.
   */
  @NonNull
  public final CustomButton btnSendSignWorkData;

  @NonNull
  public final ImageView dropDownNameSignWorkData;

  @NonNull
  public final CustomEditText etClientNameSignWorkData;

  @NonNull
  public final CustomEditText etEmailSignWorkData;

  @NonNull
  public final CustomEditText etNameSignWorkData;

  @NonNull
  public final LinearLayout llBreakEndSign;

  @NonNull
  public final LinearLayout llBreakSeparator;

  @NonNull
  public final LinearLayout llBreakStartSign;

  /**
   * Points at the root itself rather than a child, because bind fills it by casting rootView
   * instead of looking it up, so no missing-id check covers it.
   */
  @NonNull
  public final LinearLayout llSignWorkDataSection;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Spinner spinnerNameSignWorkData;

  @NonNull
  public final CustomTextViewFont txtBreakLabel;

  @NonNull
  public final CustomTextViewFont txtClear;

  @NonNull
  public final CustomTextViewFont txtClientNameError;

  @NonNull
  public final CustomTextViewFont txtEmailError;

  @NonNull
  public final CustomTextViewFont txtEmployeeName;

  @NonNull
  public final CustomTextViewFont txtEndBreakDate;

  @NonNull
  public final CustomTextViewFont txtEndBreakTime;

  @NonNull
  public final CustomTextViewFont txtEndDate;

  @NonNull
  public final CustomTextViewFont txtEndTime;

  @NonNull
  public final CustomTextViewFont txtNameError;

  @NonNull
  public final CustomTextViewFont txtSignatureError;

  @NonNull
  public final CustomTextViewFont txtStartBreakDate;

  @NonNull
  public final CustomTextViewFont txtStartBreakTime;

  @NonNull
  public final CustomTextViewFont txtStartDate;

  @NonNull
  public final CustomTextViewFont txtStartTime;

  /**
   * Private, so the only way in is bind, which calls it after all 26 child lookups have returned
   * non-null views; the arguments are stored without further checks.
   */
  private ContentSignWorkDataSignBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSendSignWorkData, @NonNull ImageView dropDownNameSignWorkData,
      @NonNull CustomEditText etClientNameSignWorkData, @NonNull CustomEditText etEmailSignWorkData,
      @NonNull CustomEditText etNameSignWorkData, @NonNull LinearLayout llBreakEndSign,
      @NonNull LinearLayout llBreakSeparator, @NonNull LinearLayout llBreakStartSign,
      @NonNull LinearLayout llSignWorkDataSection, @NonNull SignaturePad signaturePad,
      @NonNull Spinner spinnerNameSignWorkData, @NonNull CustomTextViewFont txtBreakLabel,
      @NonNull CustomTextViewFont txtClear, @NonNull CustomTextViewFont txtClientNameError,
      @NonNull CustomTextViewFont txtEmailError, @NonNull CustomTextViewFont txtEmployeeName,
      @NonNull CustomTextViewFont txtEndBreakDate, @NonNull CustomTextViewFont txtEndBreakTime,
      @NonNull CustomTextViewFont txtEndDate, @NonNull CustomTextViewFont txtEndTime,
      @NonNull CustomTextViewFont txtNameError, @NonNull CustomTextViewFont txtSignatureError,
      @NonNull CustomTextViewFont txtStartBreakDate, @NonNull CustomTextViewFont txtStartBreakTime,
      @NonNull CustomTextViewFont txtStartDate, @NonNull CustomTextViewFont txtStartTime) {
    this.rootView = rootView;
    this.btnSendSignWorkData = btnSendSignWorkData;
    this.dropDownNameSignWorkData = dropDownNameSignWorkData;
    this.etClientNameSignWorkData = etClientNameSignWorkData;
    this.etEmailSignWorkData = etEmailSignWorkData;
    this.etNameSignWorkData = etNameSignWorkData;
    this.llBreakEndSign = llBreakEndSign;
    this.llBreakSeparator = llBreakSeparator;
    this.llBreakStartSign = llBreakStartSign;
    this.llSignWorkDataSection = llSignWorkDataSection;
    this.signaturePad = signaturePad;
    this.spinnerNameSignWorkData = spinnerNameSignWorkData;
    this.txtBreakLabel = txtBreakLabel;
    this.txtClear = txtClear;
    this.txtClientNameError = txtClientNameError;
    this.txtEmailError = txtEmailError;
    this.txtEmployeeName = txtEmployeeName;
    this.txtEndBreakDate = txtEndBreakDate;
    this.txtEndBreakTime = txtEndBreakTime;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtNameError = txtNameError;
    this.txtSignatureError = txtSignatureError;
    this.txtStartBreakDate = txtStartBreakDate;
    this.txtStartBreakTime = txtStartBreakTime;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ContentSignWorkDataSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root keeps no
    // parent-specific params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignWorkDataSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is always left to the branch below, since false is passed here.
    View root = inflater.inflate(R.layout.content_sign_work_data_sign, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The new root still goes through the same id checks as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Expects a root inflated from content_sign_work_data_sign: a missing child ends in a
   * NullPointerException, and a root that is not a LinearLayout ends in a ClassCastException.
   */
  @NonNull
  public static ContentSignWorkDataSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so any break out of this block leaves id
    // holding exactly the view that was not found, for the message built after the block.
    missingId: {
      // The order of the lookups decides which id is reported when several are absent: if
      // btnSendSignWorkData and txtClear were both missing, only btnSendSignWorkData would be
      // named, because the first break ends the block.
      id = R.id.btnSendSignWorkData;
      // findChildViewById is generic and takes its type from this assignment, so a view of the
      // wrong class under this id fails with a ClassCastException, not with the missing-id
      // message.
      CustomButton btnSendSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSignWorkData == null) {
        break missingId;
      }

      id = R.id.dropDownNameSignWorkData;
      ImageView dropDownNameSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (dropDownNameSignWorkData == null) {
        break missingId;
      }

      id = R.id.etClientNameSignWorkData;
      CustomEditText etClientNameSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (etClientNameSignWorkData == null) {
        break missingId;
      }

      id = R.id.etEmailSignWorkData;
      CustomEditText etEmailSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSignWorkData == null) {
        break missingId;
      }

      id = R.id.etNameSignWorkData;
      CustomEditText etNameSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (etNameSignWorkData == null) {
        break missingId;
      }

      id = R.id.llBreakEndSign;
      LinearLayout llBreakEndSign = ViewBindings.findChildViewById(rootView, id);
      if (llBreakEndSign == null) {
        break missingId;
      }

      id = R.id.llBreakSeparator;
      LinearLayout llBreakSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llBreakSeparator == null) {
        break missingId;
      }

      id = R.id.llBreakStartSign;
      LinearLayout llBreakStartSign = ViewBindings.findChildViewById(rootView, id);
      if (llBreakStartSign == null) {
        break missingId;
      }

      // No id lookup and no null check here, because the section is the root view itself; the cast
      // fails if the root is not a LinearLayout.
      LinearLayout llSignWorkDataSection = (LinearLayout) rootView;

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.spinnerNameSignWorkData;
      Spinner spinnerNameSignWorkData = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNameSignWorkData == null) {
        break missingId;
      }

      id = R.id.txtBreakLabel;
      CustomTextViewFont txtBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakLabel == null) {
        break missingId;
      }

      id = R.id.txtClear;
      CustomTextViewFont txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtClientNameError;
      CustomTextViewFont txtClientNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtClientNameError == null) {
        break missingId;
      }

      id = R.id.txtEmailError;
      CustomTextViewFont txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtEmployeeName;
      CustomTextViewFont txtEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeName == null) {
        break missingId;
      }

      id = R.id.txtEndBreakDate;
      CustomTextViewFont txtEndBreakDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndBreakDate == null) {
        break missingId;
      }

      id = R.id.txtEndBreakTime;
      CustomTextViewFont txtEndBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndBreakTime == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      CustomTextViewFont txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      CustomTextViewFont txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtNameError;
      CustomTextViewFont txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txtSignatureError;
      CustomTextViewFont txtSignatureError = ViewBindings.findChildViewById(rootView, id);
      if (txtSignatureError == null) {
        break missingId;
      }

      id = R.id.txtStartBreakDate;
      CustomTextViewFont txtStartBreakDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartBreakDate == null) {
        break missingId;
      }

      id = R.id.txtStartBreakTime;
      CustomTextViewFont txtStartBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartBreakTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      CustomTextViewFont txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      CustomTextViewFont txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when none of the breaks above fired; the first argument is the same object
      // already cast into llSignWorkDataSection.
      return new ContentSignWorkDataSignBinding((LinearLayout) rootView, btnSendSignWorkData,
          dropDownNameSignWorkData, etClientNameSignWorkData, etEmailSignWorkData,
          etNameSignWorkData, llBreakEndSign, llBreakSeparator, llBreakStartSign,
          llSignWorkDataSection, signaturePad, spinnerNameSignWorkData, txtBreakLabel, txtClear,
          txtClientNameError, txtEmailError, txtEmployeeName, txtEndBreakDate, txtEndBreakTime,
          txtEndDate, txtEndTime, txtNameError, txtSignatureError, txtStartBreakDate,
          txtStartBreakTime, txtStartDate, txtStartTime);
    }
    // Turns the numeric id left by the failing step into its resource name, so the message shows a
    // readable name such as one for txtEndTime rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended to the fixed prefix;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
