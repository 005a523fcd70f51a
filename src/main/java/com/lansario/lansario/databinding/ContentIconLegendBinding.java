/*
 * Wraps the icon legend layout, whose LinearLayout root is the only view this binding holds.
 * inflate builds the tree and passes it to bind, which checks the root for null and casts it
 * without looking up any children.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

/** A view binding class for the content_icon_legend.xml layout file. */
public final class ContentIconLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentIconLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIconLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIconLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_icon_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIconLegendBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without this check, the failure would
    // only come later from use of the cast result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws a ClassCastException at this cast.
    return new ContentIconLegendBinding((LinearLayout) rootView);
  }
}
