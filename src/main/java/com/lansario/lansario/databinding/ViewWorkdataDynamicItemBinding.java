/*
 * Binds the views of the view_workdata_dynamic_item layout to typed fields, so callers reach the
 * checkbox, the two edit texts, the name text and the spacer views without looking them up. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by ID and throws if any one is absent. A successful bind wraps the root ConstraintLayout,
 * which getRoot returns, together with one field per child.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ViewWorkdataDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox cbWorkdataDyanmicItemCheckbox;

  @NonNull
  public final CustomEditText etWorkdataDyanmicItemBase;

  @NonNull
  public final CustomEditText etWorkdataDyanmicItemFactor;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final CustomTextViewFont txtWorkdataDyanmicItemName;

  @NonNull
  public final View view;

  /**
   * Instances come only from bind, which reaches this constructor after every lookup has
   * succeeded, so each field is non-null for the life of the object.
   */
  private ViewWorkdataDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox cbWorkdataDyanmicItemCheckbox,
      @NonNull CustomEditText etWorkdataDyanmicItemBase,
      @NonNull CustomEditText etWorkdataDyanmicItemFactor, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llSpace, @NonNull CustomTextViewFont txtWorkdataDyanmicItemName,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbWorkdataDyanmicItemCheckbox = cbWorkdataDyanmicItemCheckbox;
    this.etWorkdataDyanmicItemBase = etWorkdataDyanmicItemBase;
    this.etWorkdataDyanmicItemFactor = etWorkdataDyanmicItemFactor;
    this.linearLayout = linearLayout;
    this.llSpace = llSpace;
    this.txtWorkdataDyanmicItemName = txtWorkdataDyanmicItemName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkdataDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkdataDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent is used only to resolve layout params.
    // Attaching is done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_workdata_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkdataDynamicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can report exactly which view is missing.
    missingId: {
      id = R.id.cb_workdata_dyanmic_item_checkbox;
      CustomCheckBox cbWorkdataDyanmicItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkdataDyanmicItemCheckbox == null) {
        break missingId;
      }

      id = R.id.et_workdata_dyanmic_item_base;
      CustomEditText etWorkdataDyanmicItemBase = ViewBindings.findChildViewById(rootView, id);
      if (etWorkdataDyanmicItemBase == null) {
        break missingId;
      }

      id = R.id.et_workdata_dyanmic_item_factor;
      CustomEditText etWorkdataDyanmicItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (etWorkdataDyanmicItemFactor == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.txt_workdata_dyanmic_item_name;
      CustomTextViewFont txtWorkdataDyanmicItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkdataDyanmicItemName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here rather than a missing-view error.
      return new ViewWorkdataDynamicItemBinding((ConstraintLayout) rootView,
          cbWorkdataDyanmicItemCheckbox, etWorkdataDyanmicItemBase, etWorkdataDyanmicItemFactor,
          linearLayout, llSpace, txtWorkdataDyanmicItemName, view);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, for example
    // "com.lansario.lansario:id/llSpace", so the exception message names the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
