/*
 * Binds the views of the item_list_image layout: a picture and a remove icon inside a
 * RelativeLayout root that also fills the container field. inflate inflates the layout and hands
 * its root to bind. bind looks up the picture first and the remove icon second. The first absent
 * id is reported by name in a NullPointerException.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;

public final class ItemListImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddTimestampAttachmentImagePicture;

    @NonNull
    public final ImageView ivAddTimestampAttachmentImageRemove;

    /**
     * Same object as rootView; both names reach the one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlAddTimestampAttachmentImageContainer;

    private ItemListImageBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivAddTimestampAttachmentImagePicture,
            @NonNull ImageView ivAddTimestampAttachmentImageRemove,
            @NonNull RelativeLayout rlAddTimestampAttachmentImageContainer) {
        this.rootView = rootView;
        this.ivAddTimestampAttachmentImagePicture = ivAddTimestampAttachmentImagePicture;
        this.ivAddTimestampAttachmentImageRemove = ivAddTimestampAttachmentImageRemove;
        this.rlAddTimestampAttachmentImageContainer = rlAddTimestampAttachmentImageContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the inflater returns the item root rather than the parent, which
        // bind needs; addView attaches it when asked.
        View root = inflater.inflate(R.layout.item_list_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListImageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // Checked first, so a layout lacking both image views is reported under the picture
            // id.
            id = R.id.iv_add_timestamp_attachment_image_picture;
            ImageView ivAddTimestampAttachmentImagePicture = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTimestampAttachmentImagePicture == null) {
                break missingId;
            }

            id = R.id.iv_add_timestamp_attachment_image_remove;
            ImageView ivAddTimestampAttachmentImageRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTimestampAttachmentImageRemove == null) {
                break missingId;
            }

            // Needs no null check or lookup because it is the root; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlAddTimestampAttachmentImageContainer = (RelativeLayout) rootView;

            return new ItemListImageBinding((RelativeLayout) rootView, ivAddTimestampAttachmentImagePicture,
                    ivAddTimestampAttachmentImageRemove, rlAddTimestampAttachmentImageContainer);
        }
        // Reached only through a break, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
