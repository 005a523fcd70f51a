/*
 * Binds the activity_my_assignments_upcoming layout, treating its CoordinatorLayout root as both
 * getRoot and mainContent, with inflate always ending in bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;

public final class ActivityMyAssignmentsUpcomingBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so the only instances are those bind builds after its null check and cast.
     */
    private ActivityMyAssignmentsUpcomingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout mainContent) {
        this.rootView = rootView;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAssignmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssignmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so inflate always returns the
        // layout's own root rather than parent, which bind requires.
        View root = inflater.inflate(R.layout.activity_my_assignments_upcoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssignmentsUpcomingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is some other class; mainContent and
        // rootView then share this one cast object.
        CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

        return new ActivityMyAssignmentsUpcomingBinding((CoordinatorLayout) rootView,
                mainContent);
    }
}
