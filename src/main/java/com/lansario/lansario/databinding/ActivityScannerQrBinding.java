/*
 * Wraps the activity_scanner_qr layout in an object whose public fields hold its app bar, toolbar,
 * settings button, two permission-denied text views and a ZXingScannerView, so callers use typed
 * fields instead of repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind finds each required child by id in a fixed order and either builds the object or
 * throws, naming the first id it could not find. All fields are set once, in the private
 * constructor.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScannerQrBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final MaterialButton mbtOpenSettings;

  @NonNull
  public final MaterialToolbar mtToolbar;

  @NonNull
  public final TextView tvCameraPermissionDeniedDescription;

  @NonNull
  public final TextView tvCameraPermissionDeniedTitle;

  @NonNull
  public final ZXingScannerView zxsvScannerView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field here is
   * ever null.
   */
  private ActivityScannerQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull MaterialButton mbtOpenSettings,
      @NonNull MaterialToolbar mtToolbar, @NonNull TextView tvCameraPermissionDeniedDescription,
      @NonNull TextView tvCameraPermissionDeniedTitle,
      @NonNull ZXingScannerView zxsvScannerView) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.mbtOpenSettings = mbtOpenSettings;
    this.mtToolbar = mtToolbar;
    this.tvCameraPermissionDeniedDescription = tvCameraPermissionDeniedDescription;
    this.tvCameraPermissionDeniedTitle = tvCameraPermissionDeniedTitle;
    this.zxsvScannerView = zxsvScannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no layout params from a container
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards by hand, so root is the layout's
    // own top view rather than the parent, while parent still supplies layout params; if
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_scanner_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerQrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ablAppbar;
      AppBarLayout ablAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppbar == null) {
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

      id = R.id.tvCameraPermissionDeniedDescription;
      TextView tvCameraPermissionDeniedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionDeniedDescription == null) {
        break missingId;
      }

      id = R.id.tvCameraPermissionDeniedTitle;
      TextView tvCameraPermissionDeniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionDeniedTitle == null) {
        break missingId;
      }

      id = R.id.zxsvScannerView;
      ZXingScannerView zxsvScannerView = ViewBindings.findChildViewById(rootView, id);
      if (zxsvScannerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityScannerQrBinding((ConstraintLayout) rootView, ablAppbar, mbtOpenSettings,
          mtToolbar, tvCameraPermissionDeniedDescription, tvCameraPermissionDeniedTitle,
          zxsvScannerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Lookups run in field
    // order, so if both mtToolbar and zxsvScannerView are absent, the break happens at mtToolbar
    // and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
