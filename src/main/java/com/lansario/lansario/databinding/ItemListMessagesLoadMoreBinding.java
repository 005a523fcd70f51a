/*
 * Binds the item_list_messages_load_more layout, whose root is itself the single text view, so
 * bind looks nothing up. inflate inflates the layout and passes its root to bind, which stores
 * that one view as both rootView and tvLoadMore.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public final class ItemListMessagesLoadMoreBinding implements ViewBinding {
    @NonNull
    private final CustomTextViewFont rootView;

    @NonNull
    public final CustomTextViewFont tvLoadMore;

    private ItemListMessagesLoadMoreBinding(@NonNull CustomTextViewFont rootView,
            @NonNull CustomTextViewFont tvLoadMore) {
        this.rootView = rootView;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public CustomTextViewFont getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMessagesLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMessagesLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; addView below does any attaching.
        View root = inflater.inflate(R.layout.item_list_messages_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMessagesLoadMoreBinding bind(@NonNull View rootView) {
        // With no lookup to fail, this check is the only guard: a null root throws a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a CustomTextViewFont.
        CustomTextViewFont tvLoadMore = (CustomTextViewFont) rootView;

        return new ItemListMessagesLoadMoreBinding((CustomTextViewFont) rootView, tvLoadMore);
    }
}
