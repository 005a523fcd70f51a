/*
 * Binds the content_user_data layout: a ScrollView root with one required LinearLayout child. bind
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * child id.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ContentUserDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llContentUserData;

  private ContentUserDataBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llContentUserData) {
    this.rootView = rootView;
    this.llContentUserData = llContentUserData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has one exit path, which always reports
    // ll_content_user_data.
    missingId: {
      id = R.id.ll_content_user_data;
      // Searches below the root, not the root itself, so the LinearLayout must be a descendant of
      // the ScrollView.
      LinearLayout llContentUserData = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserData == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ScrollView, even
      // though the child was found.
      return new ContentUserDataBinding((ScrollView) rootView, llContentUserData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
