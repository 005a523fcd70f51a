/*
 * Holds the inflated activity_my_assignments_to_complete layout, a CoordinatorLayout that serves
 * both as the binding root and as mainContent, reachable only through the static inflate and bind
 * methods.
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

public final class ActivityMyAssignmentsToCompleteBinding implements ViewBinding {
    /**
     * Points at the root itself; bind does no lookup for it, so it is present whenever bind
     * returns.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMyAssignmentsToCompleteBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityMyAssignmentsToCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout_ attributes have no parent to
        // resolve against and the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssignmentsToCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_assignments_to_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssignmentsToCompleteBinding bind(@NonNull View rootView) {
        // Rejects a null root up front; without it the casts below would let null through and the
        // binding would hold null views despite the @NonNull marks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

        return new ActivityMyAssignmentsToCompleteBinding((CoordinatorLayout) rootView,
                mainContent);
    }
}
