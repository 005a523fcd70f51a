/*
 * Holds typed references to the views of the activity_repeats layout, so callers reach them
 * without doing their own lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a view that is already inflated. bind
 * looks up each required child id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does it call the private constructor.
 * The toolbar entry is not a plain view but a nested ToolbarBackTextBinding built from the view
 * carrying the toolbar id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomRadioButton;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Immutable holder: every field is final and set once by the constructor, so a binding never
 * points at a different view later.
 */
public final class ActivityRepeatsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout MainLinearLayout;

  /**
   * There is one CheckBox per weekday, each found under its own id, so any number of them can be
   * checked at the same time.
   */
  @NonNull
  public final CheckBox btnFriday;

  @NonNull
  public final CheckBox btnMonday;

  @NonNull
  public final CheckBox btnSaturday;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CheckBox btnSunday;

  @NonNull
  public final CheckBox btnThursday;

  @NonNull
  public final CheckBox btnTuesday;

  @NonNull
  public final CheckBox btnWednesday;

  /**
   * The three CustomEditText fields are declared with that subclass type, while etMonthlySameDay
   * is a plain EditText, so only these three expose the subclass's own methods.
   */
  @NonNull
  public final CustomEditText etEndsAfter;

  @NonNull
  public final CustomEditText etEndsOnDate;

  @NonNull
  public final EditText etMonthlySameDay;

  @NonNull
  public final CustomEditText etRepeatsType;

  @NonNull
  public final LinearLayout layoutEns;

  @NonNull
  public final LinearLayout layoutRepeatsOnMonthly;

  @NonNull
  public final LinearLayout layoutRepeatsWeekly;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomRadioButton radioBtnEndsAfter;

  @NonNull
  public final CustomRadioButton radioBtnEndsOnDate;

  @NonNull
  public final CustomRadioButton radioBtnMonthlySameDay;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorMonthly;

  @NonNull
  public final View separatorWeekly;

  /**
   * This field holds a binding for the included toolbar rather than a View; bind builds it from
   * the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBackTextBinding toolbar;

  @NonNull
  public final TextView tvEnds;

  @NonNull
  public final CustomTextViewFont tvEndsAfter;

  @NonNull
  public final TextView tvRepeats;

  @NonNull
  public final TextView tvRepeatsOnMontlyTitle;

  @NonNull
  public final TextView tvRepeatsOnTitleWeekly;

  private ActivityRepeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout MainLinearLayout, @NonNull CheckBox btnFriday,
      @NonNull CheckBox btnMonday, @NonNull CheckBox btnSaturday, @NonNull CustomButton btnSave,
      @NonNull CheckBox btnSunday, @NonNull CheckBox btnThursday, @NonNull CheckBox btnTuesday,
      @NonNull CheckBox btnWednesday, @NonNull CustomEditText etEndsAfter,
      @NonNull CustomEditText etEndsOnDate, @NonNull EditText etMonthlySameDay,
      @NonNull CustomEditText etRepeatsType, @NonNull LinearLayout layoutEns,
      @NonNull LinearLayout layoutRepeatsOnMonthly, @NonNull LinearLayout layoutRepeatsWeekly,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomRadioButton radioBtnEndsAfter,
      @NonNull CustomRadioButton radioBtnEndsOnDate,
      @NonNull CustomRadioButton radioBtnMonthlySameDay, @NonNull View separator,
      @NonNull View separatorMonthly, @NonNull View separatorWeekly,
      @NonNull ToolbarBackTextBinding toolbar, @NonNull TextView tvEnds,
      @NonNull CustomTextViewFont tvEndsAfter, @NonNull TextView tvRepeats,
      @NonNull TextView tvRepeatsOnMontlyTitle, @NonNull TextView tvRepeatsOnTitleWeekly) {
    this.rootView = rootView;
    this.MainLinearLayout = MainLinearLayout;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSave = btnSave;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.etEndsAfter = etEndsAfter;
    this.etEndsOnDate = etEndsOnDate;
    this.etMonthlySameDay = etMonthlySameDay;
    this.etRepeatsType = etRepeatsType;
    this.layoutEns = layoutEns;
    this.layoutRepeatsOnMonthly = layoutRepeatsOnMonthly;
    this.layoutRepeatsWeekly = layoutRepeatsWeekly;
    this.nestedScrollView = nestedScrollView;
    this.radioBtnEndsAfter = radioBtnEndsAfter;
    this.radioBtnEndsOnDate = radioBtnEndsOnDate;
    this.radioBtnMonthlySameDay = radioBtnMonthlySameDay;
    this.separator = separator;
    this.separatorMonthly = separatorMonthly;
    this.separatorWeekly = separatorWeekly;
    this.toolbar = toolbar;
    this.tvEnds = tvEnds;
    this.tvEndsAfter = tvEndsAfter;
    this.tvRepeats = tvRepeats;
    this.tvRepeatsOnMontlyTitle = tvRepeatsOnMontlyTitle;
    this.tvRepeatsOnTitleWeekly = tvRepeatsOnTitleWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRepeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_repeats, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: a full run ends in the return inside it, so the code after the block is
    // reached only through a break.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; the
      // order of these steps decides which id is reported when several are missing.
      id = R.id.MainLinearLayout;
      // The generic return type is taken from the variable, so a view with this id but another
      // class fails the implicit cast with ClassCastException rather than returning null.
      LinearLayout MainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnFriday;
      CheckBox btnFriday = ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btnMonday;
      CheckBox btnMonday = ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btnSaturday;
      CheckBox btnSaturday = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSunday;
      CheckBox btnSunday = ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btnThursday;
      CheckBox btnThursday = ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btnTuesday;
      CheckBox btnTuesday = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btnWednesday;
      CheckBox btnWednesday = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      id = R.id.etEndsAfter;
      CustomEditText etEndsAfter = ViewBindings.findChildViewById(rootView, id);
      if (etEndsAfter == null) {
        break missingId;
      }

      id = R.id.etEndsOnDate;
      CustomEditText etEndsOnDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndsOnDate == null) {
        break missingId;
      }

      id = R.id.etMonthlySameDay;
      EditText etMonthlySameDay = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlySameDay == null) {
        break missingId;
      }

      id = R.id.etRepeatsType;
      CustomEditText etRepeatsType = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatsType == null) {
        break missingId;
      }

      id = R.id.layoutEns;
      LinearLayout layoutEns = ViewBindings.findChildViewById(rootView, id);
      if (layoutEns == null) {
        break missingId;
      }

      id = R.id.layoutRepeatsOnMonthly;
      LinearLayout layoutRepeatsOnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatsOnMonthly == null) {
        break missingId;
      }

      id = R.id.layoutRepeatsWeekly;
      LinearLayout layoutRepeatsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatsWeekly == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioBtnEndsAfter;
      CustomRadioButton radioBtnEndsAfter = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEndsAfter == null) {
        break missingId;
      }

      id = R.id.radioBtnEndsOnDate;
      CustomRadioButton radioBtnEndsOnDate = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEndsOnDate == null) {
        break missingId;
      }

      id = R.id.radioBtnMonthlySameDay;
      CustomRadioButton radioBtnMonthlySameDay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMonthlySameDay == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorMonthly;
      View separatorMonthly = ViewBindings.findChildViewById(rootView, id);
      if (separatorMonthly == null) {
        break missingId;
      }

      // The resource id is written in snake case while the field uses camel case; both refer to
      // the same view.
      id = R.id.separator_weekly;
      View separatorWeekly = ViewBindings.findChildViewById(rootView, id);
      if (separatorWeekly == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because its typed wrapper comes from the nested
      // binding that follows.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tvEnds and the later views are looked up, so any failure it
      // raises comes ahead of theirs.
      ToolbarBackTextBinding binding_toolbar = ToolbarBackTextBinding.bind(toolbar);

      id = R.id.tvEnds;
      TextView tvEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvEnds == null) {
        break missingId;
      }

      id = R.id.tvEndsAfter;
      CustomTextViewFont tvEndsAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvEndsAfter == null) {
        break missingId;
      }

      // As with separator_weekly, the snake-case id tv_repeats is stored in the camel-case field
      // tvRepeats.
      id = R.id.tv_repeats;
      TextView tvRepeats = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeats == null) {
        break missingId;
      }

      id = R.id.tvRepeatsOnMontlyTitle;
      TextView tvRepeatsOnMontlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatsOnMontlyTitle == null) {
        break missingId;
      }

      id = R.id.tvRepeatsOnTitleWeekly;
      TextView tvRepeatsOnTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatsOnTitleWeekly == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // arguments follow the constructor's parameter order, so reordering either one must be
      // mirrored in the other.
      return new ActivityRepeatsBinding((ConstraintLayout) rootView, MainLinearLayout, btnFriday,
          btnMonday, btnSaturday, btnSave, btnSunday, btnThursday, btnTuesday, btnWednesday,
          etEndsAfter, etEndsOnDate, etMonthlySameDay, etRepeatsType, layoutEns,
          layoutRepeatsOnMonthly, layoutRepeatsWeekly, nestedScrollView, radioBtnEndsAfter,
          radioBtnEndsOnDate, radioBtnMonthlySameDay, separator, separatorMonthly, separatorWeekly,
          binding_toolbar, tvEnds, tvEndsAfter, tvRepeats, tvRepeatsOnMontlyTitle,
          tvRepeatsOnTitleWeekly);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/btnSave when the save button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
