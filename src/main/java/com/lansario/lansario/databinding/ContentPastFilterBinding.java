/*
 * Binds the content_past_filter layout, a LinearLayout root, and holds references to twelve of its
 * views: one CustomButton, four LinearLayouts, three CustomRadioButtons and four
 * CustomTextViewFont labels. inflate builds the view tree and hands its root to bind. bind
 * resolves all twelve children by id in a fixed order before it calls the private constructor. The
 * first view it cannot find ends the lookups and raises a NullPointerException naming that view,
 * so a partly filled binding is never returned.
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
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomRadioButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ContentPastFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApplyFilter;

  @NonNull
  public final LinearLayout llCustomDates;

  @NonNull
  public final LinearLayout llCustomDatesHeader;

  @NonNull
  public final LinearLayout llFromMonthHeader;

  @NonNull
  public final LinearLayout llSixtyDays;

  @NonNull
  public final CustomRadioButton rbCustomDatesHeader;

  @NonNull
  public final CustomRadioButton rbFromMonthHeader;

  @NonNull
  public final CustomRadioButton rbSixtyDays;

  @NonNull
  public final CustomTextViewFont tvCustomDateEnd;

  @NonNull
  public final CustomTextViewFont tvCustomDateStart;

  @NonNull
  public final CustomTextViewFont tvFromMonth;

  @NonNull
  public final CustomTextViewFont tvFromMonthDate;

  private ContentPastFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnApplyFilter, @NonNull LinearLayout llCustomDates,
      @NonNull LinearLayout llCustomDatesHeader, @NonNull LinearLayout llFromMonthHeader,
      @NonNull LinearLayout llSixtyDays, @NonNull CustomRadioButton rbCustomDatesHeader,
      @NonNull CustomRadioButton rbFromMonthHeader, @NonNull CustomRadioButton rbSixtyDays,
      @NonNull CustomTextViewFont tvCustomDateEnd, @NonNull CustomTextViewFont tvCustomDateStart,
      @NonNull CustomTextViewFont tvFromMonth, @NonNull CustomTextViewFont tvFromMonthDate) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.llCustomDates = llCustomDates;
    this.llCustomDatesHeader = llCustomDatesHeader;
    this.llFromMonthHeader = llFromMonthHeader;
    this.llSixtyDays = llSixtyDays;
    this.rbCustomDatesHeader = rbCustomDatesHeader;
    this.rbFromMonthHeader = rbFromMonthHeader;
    this.rbSixtyDays = rbSixtyDays;
    this.tvCustomDateEnd = tvCustomDateEnd;
    this.tvCustomDateStart = tvCustomDateStart;
    this.tvFromMonth = tvFromMonth;
    this.tvFromMonthDate = tvFromMonthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPastFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied. Use the
    // three-argument overload when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPastFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView attaches the
    // view when asked, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.content_past_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPastFilterBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block reports whichever lookup failed.
      // For example, if btnApplyFilter exists but llCustomDates does not, the break leaves id
      // equal to R.id.llCustomDates.
      id = R.id.btnApplyFilter;
      CustomButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.llCustomDates;
      LinearLayout llCustomDates = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDates == null) {
        break missingId;
      }

      id = R.id.llCustomDatesHeader;
      LinearLayout llCustomDatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDatesHeader == null) {
        break missingId;
      }

      id = R.id.llFromMonthHeader;
      LinearLayout llFromMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFromMonthHeader == null) {
        break missingId;
      }

      id = R.id.llSixtyDays;
      LinearLayout llSixtyDays = ViewBindings.findChildViewById(rootView, id);
      if (llSixtyDays == null) {
        break missingId;
      }

      // The three radio buttons are fetched as independent views. Nothing in this binding groups
      // them or keeps only one checked.
      id = R.id.rbCustomDatesHeader;
      CustomRadioButton rbCustomDatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDatesHeader == null) {
        break missingId;
      }

      id = R.id.rbFromMonthHeader;
      CustomRadioButton rbFromMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (rbFromMonthHeader == null) {
        break missingId;
      }

      id = R.id.rbSixtyDays;
      CustomRadioButton rbSixtyDays = ViewBindings.findChildViewById(rootView, id);
      if (rbSixtyDays == null) {
        break missingId;
      }

      id = R.id.tvCustomDateEnd;
      CustomTextViewFont tvCustomDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDateEnd == null) {
        break missingId;
      }

      id = R.id.tvCustomDateStart;
      CustomTextViewFont tvCustomDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDateStart == null) {
        break missingId;
      }

      id = R.id.tvFromMonth;
      CustomTextViewFont tvFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMonth == null) {
        break missingId;
      }

      // This is the last lookup. If only this label is missing, all eleven earlier views were
      // found and the message names tvFromMonthDate.
      id = R.id.tvFromMonthDate;
      CustomTextViewFont tvFromMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMonthDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. If the root is not a LinearLayout, the
      // cast throws ClassCastException rather than the missing-view message.
      return new ContentPastFilterBinding((LinearLayout) rootView, btnApplyFilter, llCustomDates,
          llCustomDatesHeader, llFromMonthHeader, llSixtyDays, rbCustomDatesHeader, rbFromMonthHeader,
          rbSixtyDays, tvCustomDateEnd, tvCustomDateStart, tvFromMonth, tvFromMonthDate);
    }
    // id still holds the failed lookup's value, because every assignment comes before its
    // findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
