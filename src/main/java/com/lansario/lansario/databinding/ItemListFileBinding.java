/*
 * Binds the views of the item_list_file layout, a LinearLayout row holding a file name and a
 * remove icon. inflate inflates the layout and passes its root to bind. bind finds the remove icon
 * and then the name by id, and throws a NullPointerException naming the first one absent. The root
 * serves both as rootView and as the public container field.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemListFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddTimestampAttachmentFileRemove;

    /**
     * Refers to the same LinearLayout object as rootView and getRoot.
     */
    @NonNull
    public final LinearLayout llAddTimestampAttachmentFileContainer;

    @NonNull
    public final CustomTextViewFont tvAddTimestampAttachmentFileName;

    private ItemListFileBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivAddTimestampAttachmentFileRemove,
            @NonNull LinearLayout llAddTimestampAttachmentFileContainer,
            @NonNull CustomTextViewFont tvAddTimestampAttachmentFileName) {
        this.rootView = rootView;
        this.ivAddTimestampAttachmentFileRemove = ivAddTimestampAttachmentFileRemove;
        this.llAddTimestampAttachmentFileContainer = llAddTimestampAttachmentFileContainer;
        this.tvAddTimestampAttachmentFileName = tvAddTimestampAttachmentFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListFileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attachment happens in the addView below, so bind
        // receives the row root in both cases.
        View root = inflater.inflate(R.layout.item_list_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListFileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_add_timestamp_attachment_file_remove;
            ImageView ivAddTimestampAttachmentFileRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTimestampAttachmentFileRemove == null) {
                break missingId;
            }

            // The container is the root itself, so it is cast rather than looked up;
            // findChildViewById searches the root's children and would not return the root. A root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout llAddTimestampAttachmentFileContainer = (LinearLayout) rootView;

            id = R.id.tv_add_timestamp_attachment_file_name;
            CustomTextViewFont tvAddTimestampAttachmentFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTimestampAttachmentFileName == null) {
                break missingId;
            }

            // The root is passed twice, once for each of the two fields that share it.
            return new ItemListFileBinding((LinearLayout) rootView, ivAddTimestampAttachmentFileRemove,
                    llAddTimestampAttachmentFileContainer, tvAddTimestampAttachmentFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
