/*
 * Fills the six view fields of a `WorkdataDynamicView` by looking up their resource ids under a
 * source view, and clears them all on `unbind`.
 */
package com.lansario.lansario.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;

public class WorkdataDynamicView_ViewBinding implements Unbinder {
  private WorkdataDynamicView target;

  public WorkdataDynamicView_ViewBinding(WorkdataDynamicView target) {
    // The row itself serves as the root for the lookups.
    this(target, target);
  }

  public WorkdataDynamicView_ViewBinding(WorkdataDynamicView target, View source) {
    this.target = target;

    // Each required lookup throws an exception whose message names the field if the id is missing
    // or the view has the wrong type.
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_workdata_dyanmic_item_checkbox, "field 'mCbCheckbox'", CustomCheckBox.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_workdata_dyanmic_item_name, "field 'mTxtName'", CustomTextViewFont.class);
    target.mEtBase = Utils.findRequiredViewAsType(source, R.id.et_workdata_dyanmic_item_base, "field 'mEtBase'", CustomEditText.class);
    target.mEtFactor = Utils.findRequiredViewAsType(source, R.id.et_workdata_dyanmic_item_factor, "field 'mEtFactor'", CustomEditText.class);
    target.mLlSpace = Utils.findRequiredViewAsType(source, R.id.llSpace, "field 'mLlSpace'", LinearLayout.class);
    // Bound as a plain `View`, so no type check is made.
    target.mClickableView = Utils.findRequiredView(source, R.id.view, "field 'mClickableView'");
  }

  @Override
  public void unbind() {
    WorkdataDynamicView target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheckbox = null;
    target.mTxtName = null;
    target.mEtBase = null;
    target.mEtFactor = null;
    target.mLlSpace = null;
    target.mClickableView = null;
  }
}
