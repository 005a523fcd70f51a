/*
 * Binds the activity_scanner_nfc layout under a ConstraintLayout root: an app bar with a Material
 * toolbar, two images, three Material buttons and three text views. inflate builds the layout
 * without attaching it, adds the root to the parent only on request, and passes that root to bind.
 * bind looks up each child in a fixed order and, on the first id it cannot find, throws a
 * NullPointerException with that id's resource name. Only a fully resolved view tree reaches the
 * private constructor, so all public fields are non-null.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lansario.lansario.R;

public final class ActivityScannerNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  /**
   * Both scan buttons and the settings button are found and stored separately; the binding itself
   * sets no click handlers or visibility on any of them.
   */
  @NonNull
  public final MaterialButton btnPermissionScanQr;

  @NonNull
  public final MaterialButton btnScanQr;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivScanLogo;

  @NonNull
  public final MaterialButton mbtOpenSettings;

  @NonNull
  public final MaterialToolbar mtToolbar;

  /**
   * The pair of permission-denied texts are plain TextViews found by id like any other view;
   * nothing here decides when they are shown.
   */
  @NonNull
  public final TextView tvNfcPermissionDeniedDescription;

  @NonNull
  public final TextView tvNfcPermissionDeniedTitle;

  @NonNull
  public final TextView tvScanHint;

  private ActivityScannerNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull MaterialButton btnPermissionScanQr,
      @NonNull MaterialButton btnScanQr, @NonNull ImageView ivBackground,
      @NonNull ImageView ivScanLogo, @NonNull MaterialButton mbtOpenSettings,
      @NonNull MaterialToolbar mtToolbar, @NonNull TextView tvNfcPermissionDeniedDescription,
      @NonNull TextView tvNfcPermissionDeniedTitle, @NonNull TextView tvScanHint) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.btnPermissionScanQr = btnPermissionScanQr;
    this.btnScanQr = btnScanQr;
    this.ivBackground = ivBackground;
    this.ivScanLogo = ivScanLogo;
    this.mbtOpenSettings = mbtOpenSettings;
    this.mtToolbar = mtToolbar;
    this.tvNfcPermissionDeniedDescription = tvNfcPermissionDeniedDescription;
    this.tvNfcPermissionDeniedTitle = tvNfcPermissionDeniedTitle;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and the caller must place getRoot() into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind needs, while the
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_scanner_nfc, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws when the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScannerNfcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is left by the return on success; only a break reaches the throw below it.
    missingId: {
      // id is assigned before each lookup so that after a break it names the failed view; the
      // order of steps decides which id is reported when several are absent.
      id = R.id.ablAppbar;
      AppBarLayout ablAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbar == null) {
        break missingId;
      }

      id = R.id.btnPermissionScanQr;
      // The generic result takes the variable's type, so a view with this id but another class
      // fails with ClassCastException instead of returning null.
      MaterialButton btnPermissionScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionScanQr == null) {
        break missingId;
      }

      id = R.id.btnScanQr;
      MaterialButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivScanLogo;
      ImageView ivScanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLogo == null) {
        break missingId;
      }

      id = R.id.mbtOpenSettings;
      MaterialButton mbtOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (mbtOpenSettings == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      MaterialToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.tvNfcPermissionDeniedDescription;
      TextView tvNfcPermissionDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcPermissionDeniedDescription == null) {
        break missingId;
      }

      id = R.id.tvNfcPermissionDeniedTitle;
      TextView tvNfcPermissionDeniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcPermissionDeniedTitle == null) {
        break missingId;
      }

      id = R.id.tvScanHint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // arguments must stay in the constructor's parameter order.
      return new ActivityScannerNfcBinding((ConstraintLayout) rootView, ablAppbar,
          btnPermissionScanQr, btnScanQr, ivBackground, ivScanLogo, mbtOpenSettings, mtToolbar,
          tvNfcPermissionDeniedDescription, tvNfcPermissionDeniedTitle, tvScanHint);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/tvScanHint when that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
