/*
 * Binds the item_add_provider layout, a LinearLayout row holding a button, an image and a name
 * text. inflate creates the row detached, optionally adds it to a parent, and hands it to bind.
 * bind resolves the three children by id before building the object through the private
 * constructor. A missing child stops bind with a NullPointerException naming its id, so a returned
 * instance always has every field set.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemAddProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAddProvider;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final CustomTextViewFont txtName;

  private ItemAddProviderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnAddProvider, @NonNull ImageView imgProvider,
      @NonNull CustomTextViewFont txtName) {
    this.rootView = rootView;
    this.btnAddProvider = btnAddProvider;
    this.imgProvider = imgProvider;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached against parent for its layout params; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_add_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProviderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, image, then name, and id keeps the last one tried; a layout lacking both
    // the image and the name, for example, reports only the image's id.
    missingId: {
      id = R.id.btnAddProvider;
      CustomButton btnAddProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProvider == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextViewFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemAddProviderBinding((LinearLayout) rootView, btnAddProvider, imgProvider,
          txtName);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
