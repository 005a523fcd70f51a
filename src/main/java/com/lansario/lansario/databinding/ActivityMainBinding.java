/*
 * Binds the activity_main layout: a CoordinatorLayout root holding a bottom navigation bar, a
 * frame container and a no-connection text view. Both inflate overloads end in bind, which looks
 * up three children by ID, exposes the root itself a second time as container, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansario.lansario.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as rootView, kept as its own public field.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView txtNoInternetConnection;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CoordinatorLayout container,
      @NonNull FrameLayout frameContainer, @NonNull TextView txtNoInternetConnection) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.frameContainer = frameContainer;
    this.txtNoInternetConnection = txtNoInternetConnection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; the addView below attaches
    // when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first gap: with bottomNavigationView absent, id stays
      // R.id.bottomNavigationView and the message names it.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root carries this field, so it is obtained by cast instead of a lookup and cannot be
      // reported as missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // txt_no_internet_connection is the same ID used in ActivityCheckInsBinding; each binding
      // searches only under its own root.
      id = R.id.txt_no_internet_connection;
      TextView txtNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetConnection == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationView, container,
          frameContainer, txtNoInternetConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
