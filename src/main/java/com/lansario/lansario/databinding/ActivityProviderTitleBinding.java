/*
 * Binds the activity_provider_title layout, whose root is a DrawerLayout, exposing an add-provider
 * CustomButton, a NavigationView and a RecyclerView found by ID. The drawerLayout field is the
 * root itself rather than a lookup, so bind can only report btn_add_new_provider, nav_view or
 * rv_providers as missing, each through a NullPointerException carrying its resource name.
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

public final class ActivityProviderTitleBinding implements ViewBinding {
    @NonNull
    public final CustomButton btnAddNewProvider;

    @NonNull
    private final DrawerLayout rootView;

    /**
     * The same object as rootView, filled by casting the root instead of searching for a child.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RecyclerView rvProviders;

    private ActivityProviderTitleBinding(@NonNull DrawerLayout rootView,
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
    public static ActivityProviderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProviderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached by the inflater, so the view passed to bind is
        // always the DrawerLayout root itself.
        View root = inflater.inflate(R.layout.activity_provider_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProviderTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_new_provider;
            // Looked up first, so if this button is absent the error names btn_add_new_provider
            // even when the other views are missing too.
            CustomButton btnAddNewProvider = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewProvider == null) {
                break missingId;
            }

            // No lookup: the root is cast directly, so a root that is not a DrawerLayout throws
            // ClassCastException here, after the button was found but before nav_view is searched.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            // NavigationView is found beneath the root like any other child; the drawer cast above
            // leaves id unchanged, and this line resets it to nav_view.
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.rv_providers;
            RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
            if (rvProviders == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as drawerLayout.
            return new ActivityProviderTitleBinding((DrawerLayout) rootView, btnAddNewProvider,
                    drawerLayout, navView, rvProviders);
        }
        // id keeps the last ID tried, so a missing rv_providers reports R.id.rv_providers, while a
        // missing nav_view reports R.id.nav_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
