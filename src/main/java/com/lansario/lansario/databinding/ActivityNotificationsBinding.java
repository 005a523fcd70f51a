/*
 * Binds the activity_notifications layout: its ConstraintLayout root, a LinearLayout found by ID,
 * and a nested binding built from the toolbarNotifications child. bind looks the two children up
 * in order and stops at the first one absent, reporting its resource name in a
 * NullPointerException, and both inflate overloads end in bind.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ActivityNotificationsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llNotificationContent;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding object rather than a view; it is built by ToolbarNotificationsBinding.bind
     * from the child carrying the toolbarNotifications ID.
     */
    @NonNull
    public final ToolbarNotificationsBinding toolbarNotifications;

    private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNotificationContent,
            @NonNull ToolbarNotificationsBinding toolbarNotifications) {
        this.rootView = rootView;
        this.llNotificationContent = llNotificationContent;
        this.toolbarNotifications = toolbarNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup break out with id still set to the ID just
        // tried, so the exception below names that view; if llNotificationContent exists but
        // toolbarNotifications does not, id is R.id.toolbarNotifications when control reaches the
        // throw.
        missingId: {
            View llNotificationContent;
            id = R.id.llNotificationContent;
            llNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (llNotificationContent == null) {
                break missingId;
            }
            // The cast comes after the null check, so a view of another type under this ID throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout llNotificationContent_ = (LinearLayout) llNotificationContent;

            id = R.id.toolbarNotifications;
            View toolbarNotifications = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotifications == null) {
                break missingId;
            }
            // Any failure inside the nested bind is not caught here and propagates to the caller.
            ToolbarNotificationsBinding binding_toolbarNotifications = ToolbarNotificationsBinding.bind(toolbarNotifications);

            return new ActivityNotificationsBinding((ConstraintLayout) rootView, llNotificationContent_,
                    binding_toolbarNotifications);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
