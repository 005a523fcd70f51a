/*
 * Binds the checkbox_filters layout: bind finds the CustomCheckBox under the root and exposes the
 * root LinearLayout both through getRoot and as llFilter, so the two refer to the same view.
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
import com.lansario.lansario.dynamicforms.views.CustomCheckBox;

public final class CheckboxFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox cbFilter;

  /**
   * Same object as rootView, not looked up.
   */
  @NonNull
  public final LinearLayout llFilter;

  private CheckboxFiltersBinding(@NonNull LinearLayout rootView, @NonNull CustomCheckBox cbFilter,
      @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFiltersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The checkbox is the only lookup, so cb_filter is the only id this error can name.
    missingId: {
      id = R.id.cb_filter;
      CustomCheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // Cast rather than searched; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llFilter = (LinearLayout) rootView;

      return new CheckboxFiltersBinding((LinearLayout) rootView, cbFilter, llFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
