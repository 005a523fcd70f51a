/*
 * Binds the six text views of the item_list_messages layout, all CustomTextViewFont, under a
 * LinearLayout root. inflate inflates the layout against an optional parent and passes the root to
 * bind. bind looks the views up by id in a fixed order and builds the object only when all six are
 * found. The first id not found is named in a NullPointerException. A view of another class under
 * a matching id, or a root that is not a LinearLayout, ends in ClassCastException instead.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * Every field is final and set once by the constructor.
 */
public final class ItemListMessagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewFont tvBodyMessagePreview;

    @NonNull
    public final CustomTextViewFont tvCreationDate;

    @NonNull
    public final CustomTextViewFont tvHeaderDayGroup;

    @NonNull
    public final CustomTextViewFont tvMessageEventName;

    @NonNull
    public final CustomTextViewFont tvNumberOfUnreadMessages;

    @NonNull
    public final CustomTextViewFont tvSenderName;

    /**
     * Private, so bind is the only way to build one, and it passes only views it found.
     */
    private ItemListMessagesBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomTextViewFont tvBodyMessagePreview,
            @NonNull CustomTextViewFont tvCreationDate,
            @NonNull CustomTextViewFont tvHeaderDayGroup,
            @NonNull CustomTextViewFont tvMessageEventName,
            @NonNull CustomTextViewFont tvNumberOfUnreadMessages,
            @NonNull CustomTextViewFont tvSenderName) {
        this.rootView = rootView;
        this.tvBodyMessagePreview = tvBodyMessagePreview;
        this.tvCreationDate = tvCreationDate;
        this.tvHeaderDayGroup = tvHeaderDayGroup;
        this.tvMessageEventName = tvMessageEventName;
        this.tvNumberOfUnreadMessages = tvNumberOfUnreadMessages;
        this.tvSenderName = tvSenderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMessagesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the inflater returns the row itself; with true it would return the
        // parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_list_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMessagesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so a layout missing both
            // tv_creation_date and tv_sender_name is reported as missing tv_creation_date.
            id = R.id.tv_body_message_preview;
            CustomTextViewFont tvBodyMessagePreview = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyMessagePreview == null) {
                break missingId;
            }

            id = R.id.tv_creation_date;
            CustomTextViewFont tvCreationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreationDate == null) {
                break missingId;
            }

            id = R.id.tv_header_day_group;
            CustomTextViewFont tvHeaderDayGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderDayGroup == null) {
                break missingId;
            }

            id = R.id.tv_message_event_name;
            CustomTextViewFont tvMessageEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageEventName == null) {
                break missingId;
            }

            id = R.id.tv_number_of_unread_messages;
            CustomTextViewFont tvNumberOfUnreadMessages = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfUnreadMessages == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            CustomTextViewFont tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            // Reached only after all six checks passed.
            return new ItemListMessagesBinding((LinearLayout) rootView, tvBodyMessagePreview, tvCreationDate,
                    tvHeaderDayGroup, tvMessageEventName, tvNumberOfUnreadMessages, tvSenderName);
        }
        // id still holds the failed lookup's id; getResourceName gives its package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
