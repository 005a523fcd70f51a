/*
 * Binds a row layout holding a custom text view and an image under a root LinearLayout. The
 * inflate overloads build R.layout.row_empty_invitations_main_screen and pass the root to bind,
 * which can also be called on a view that is already inflated. bind looks up both children by ID,
 * throws on the first missing one, and casts the root last.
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
import com.lansario.lansario.views.CustomTextViewFont;

public final class RowEmptyInvitationsMainScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewFont descriptionEV;

  @NonNull
  public final ImageView imageEV;

  private RowEmptyInvitationsMainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewFont descriptionEV, @NonNull ImageView imageEV) {
    this.rootView = rootView;
    this.descriptionEV = descriptionEV;
    this.imageEV = imageEV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmptyInvitationsMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyInvitationsMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the row root, not the parent, reaches bind; passing parent still
    // applies its layout params to the row.
    View root = inflater.inflate(R.layout.row_empty_invitations_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyInvitationsMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionEV;
      CustomTextViewFont descriptionEV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEV == null) {
        break missingId;
      }

      id = R.id.imageEV;
      ImageView imageEV = ViewBindings.findChildViewById(rootView, id);
      if (imageEV == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new RowEmptyInvitationsMainScreenBinding((LinearLayout) rootView, descriptionEV,
          imageEV);
    }
    // The failed ID is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
