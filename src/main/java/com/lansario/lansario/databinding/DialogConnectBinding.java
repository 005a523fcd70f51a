/*
 * Binds the dialog_connect layout: a LinearLayout root holding the etPassword CustomEditText and
 * the txtPassError CustomTextViewFont, exposed as final fields. Both inflate overloads finish in
 * bind. bind fetches the two children by ID and either returns a complete binding or throws,
 * naming the missing view.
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
import com.lansario.lansario.views.CustomEditText;
import com.lansario.lansario.views.CustomTextViewFont;

public final class DialogConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomTextViewFont txtPassError;

  private DialogConnectBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText etPassword,
      @NonNull CustomTextViewFont txtPassError) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.txtPassError = txtPassError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned view is the
    // layout root rather than the parent. The manual addView that follows then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If etPassword is found but txtPassError is not, id still holds R.id.txtPassError at the
    // break, and that resource name ends up in the exception message.
    missingId: {
      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.txtPassError;
      CustomTextViewFont txtPassError = ViewBindings.findChildViewById(rootView, id);
      if (txtPassError == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new DialogConnectBinding((LinearLayout) rootView, etPassword, txtPassError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
