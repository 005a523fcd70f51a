/*
 * Binds the eleven views of the item_list_notifications layout under a LinearLayout root; among
 * them are a WebView, a Space and an ExpendableLinearLayout. inflate inflates the layout against
 * an optional parent and passes its root to bind. bind looks the views up by id in alphabetical
 * order of the ids, which match the field names, and builds the binding only when all eleven are
 * present. The first absent id is named in a NullPointerException.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;
import com.lansario.lansario.views.ExpendableLinearLayout;

/**
 * Stores references only; each field is final and assigned once in the constructor.
 */
public final class ItemListNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with the app's ExpendableLinearLayout class, so the view under this id must be that
     * class or a subclass.
     */
    @NonNull
    public final ExpendableLinearLayout expandableLayoutNotifications;

    @NonNull
    public final ImageView imgUnreadNotificationIcon;

    @NonNull
    public final LinearLayout separatorNotifications;

    /**
     * Typed as androidx.legacy.widget.Space, not android.widget.Space; the view under
     * spaceNotifications must match this class.
     */
    @NonNull
    public final Space spaceNotifications;

    /**
     * Three fields are plain TextView and three are CustomTextViewFont; each type must match the
     * class the layout gives that id.
     */
    @NonNull
    public final TextView txtCreationTime;

    @NonNull
    public final CustomTextViewFont txtDateHeader;

    @NonNull
    public final CustomTextViewFont txtGoToAssignmentDetails;

    @NonNull
    public final TextView txtNotificationEventName;

    @NonNull
    public final TextView txtNotificationTitle;

    @NonNull
    public final CustomTextViewFont txtShowMoreLess;

    @NonNull
    public final WebView webViewNotifications;

    /**
     * Private; bind calls it only after every one of the eleven lookups returned a view.
     */
    private ItemListNotificationsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ExpendableLinearLayout expandableLayoutNotifications,
            @NonNull ImageView imgUnreadNotificationIcon,
            @NonNull LinearLayout separatorNotifications,
            @NonNull Space spaceNotifications,
            @NonNull TextView txtCreationTime,
            @NonNull CustomTextViewFont txtDateHeader,
            @NonNull CustomTextViewFont txtGoToAssignmentDetails,
            @NonNull TextView txtNotificationEventName,
            @NonNull TextView txtNotificationTitle,
            @NonNull CustomTextViewFont txtShowMoreLess,
            @NonNull WebView webViewNotifications) {
        this.rootView = rootView;
        this.expandableLayoutNotifications = expandableLayoutNotifications;
        this.imgUnreadNotificationIcon = imgUnreadNotificationIcon;
        this.separatorNotifications = separatorNotifications;
        this.spaceNotifications = spaceNotifications;
        this.txtCreationTime = txtCreationTime;
        this.txtDateHeader = txtDateHeader;
        this.txtGoToAssignmentDetails = txtGoToAssignmentDetails;
        this.txtNotificationEventName = txtNotificationEventName;
        this.txtNotificationTitle = txtNotificationTitle;
        this.txtShowMoreLess = txtShowMoreLess;
        this.webViewNotifications = webViewNotifications;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as LinearLayout, narrowing ViewBinding.getRoot so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListNotificationsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the inflater returns the row, not the parent; the addView below
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListNotificationsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in order and stop at the first null. If both spaceNotifications and
            // webViewNotifications are absent, the break after the Space lookup leaves id on
            // spaceNotifications, so that is the id reported.
            id = R.id.expandableLayoutNotifications;
            ExpendableLinearLayout expandableLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutNotifications == null) {
                break missingId;
            }

            id = R.id.imgUnreadNotificationIcon;
            ImageView imgUnreadNotificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgUnreadNotificationIcon == null) {
                break missingId;
            }

            id = R.id.separatorNotifications;
            LinearLayout separatorNotifications = ViewBindings.findChildViewById(rootView, id);
            if (separatorNotifications == null) {
                break missingId;
            }

            id = R.id.spaceNotifications;
            // findChildViewById returns a generic type, so a view of another class under this id
            // throws ClassCastException on assignment rather than reaching the missing-view path.
            Space spaceNotifications = ViewBindings.findChildViewById(rootView, id);
            if (spaceNotifications == null) {
                break missingId;
            }

            id = R.id.txtCreationTime;
            TextView txtCreationTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreationTime == null) {
                break missingId;
            }

            id = R.id.txtDateHeader;
            CustomTextViewFont txtDateHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtDateHeader == null) {
                break missingId;
            }

            id = R.id.txtGoToAssignmentDetails;
            CustomTextViewFont txtGoToAssignmentDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtGoToAssignmentDetails == null) {
                break missingId;
            }

            id = R.id.txtNotificationEventName;
            TextView txtNotificationEventName = ViewBindings.findChildViewById(rootView, id);
            if (txtNotificationEventName == null) {
                break missingId;
            }

            id = R.id.txtNotificationTitle;
            TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNotificationTitle == null) {
                break missingId;
            }

            id = R.id.txtShowMoreLess;
            CustomTextViewFont txtShowMoreLess = ViewBindings.findChildViewById(rootView, id);
            if (txtShowMoreLess == null) {
                break missingId;
            }

            id = R.id.webViewNotifications;
            WebView webViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (webViewNotifications == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemListNotificationsBinding((LinearLayout) rootView, expandableLayoutNotifications,
                    imgUnreadNotificationIcon, separatorNotifications, spaceNotifications, txtCreationTime,
                    txtDateHeader, txtGoToAssignmentDetails, txtNotificationEventName, txtNotificationTitle,
                    txtShowMoreLess, webViewNotifications);
        }
        // getResourceName converts id, still holding the failed lookup, to its package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
