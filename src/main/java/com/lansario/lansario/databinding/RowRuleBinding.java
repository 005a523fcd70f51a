/*
 * Binds the row_rule layout, whose entire content is a single CustomTextViewFont that serves as
 * the root. No child lookup takes place: bind only checks for null and casts, and the inflate
 * overloads pass their inflated view straight to bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowRuleBinding implements ViewBinding {
  @NonNull
  private final CustomTextViewFont rootView;

  private RowRuleBinding(@NonNull CustomTextViewFont rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextViewFont getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRuleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view is not a CustomTextViewFont, this cast throws ClassCastException.
    return new RowRuleBinding((CustomTextViewFont) rootView);
  }
}
