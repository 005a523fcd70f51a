/*
 * Binds the home fragment layout, whose root is a DrawerLayout, to a button, a navigation view and
 * a recycler view. bind looks up those three children by id and reuses the root itself as the
 * drawerLayout field; it throws a NullPointerException naming the first missing id. inflate
 * inflates the layout and delegates to bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomButton btnAddNewProvider;

  /**
   * Refers to the same object as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvProviders;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomButton btnAddNewProvider, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull RecyclerView rvProviders) {
    this.rootView = rootView;
    this.btnAddNewProvider = btnAddNewProvider;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.rvProviders = rvProviders;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_new_provider;
      CustomButton btnAddNewProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewProvider == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a DrawerLayout fails with
      // ClassCastException only after btn_add_new_provider has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rv_providers;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      return new FragmentHomeBinding((DrawerLayout) rootView, btnAddNewProvider, drawerLayout,
          navView, rvProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
