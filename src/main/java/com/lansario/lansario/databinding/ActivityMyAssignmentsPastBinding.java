/*
 * Wraps the view tree inflated from activity_my_assignments_past, whose CoordinatorLayout root is
 * exposed both through getRoot and as mainContent; the private constructor means instances come
 * only from inflate or bind.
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

public final class ActivityMyAssignmentsPastBinding implements ViewBinding {
    /**
     * The same object as rootView, because bind passes the one cast root into both constructor
     * slots, so no child lookup can fail for it.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMyAssignmentsPastBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityMyAssignmentsPastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssignmentsPastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while still returning the inflated root itself, which is then added to parent
        // only when asked.
        View root = inflater.inflate(R.layout.activity_my_assignments_past, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssignmentsPastBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
        CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

        return new ActivityMyAssignmentsPastBinding((CoordinatorLayout) rootView,
                mainContent);
    }
}
