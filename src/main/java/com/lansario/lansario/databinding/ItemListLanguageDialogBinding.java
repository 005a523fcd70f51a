/*
 * Binds the one radio button of the item_list_language_dialog layout under a LinearLayout root.
 * inflate inflates the layout and passes its root to bind, which finds the button by id or throws
 * a NullPointerException naming it.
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
import com.lansario.lansario.views.CustomRadioButton;

public final class ItemListLanguageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRadioButton rbItemLanguage;

    /**
     * Private; bind is its only caller and passes it a button already found.
     */
    private ItemListLanguageDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRadioButton rbItemLanguage) {
        this.rootView = rootView;
        this.rbItemLanguage = rbItemLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the explicit addView does any attaching, so bind
        // gets the row root.
        View root = inflater.inflate(R.layout.item_list_language_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListLanguageDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the only lookup, so whenever the block is left early, id names this button.
            id = R.id.rb_item_language;
            CustomRadioButton rbItemLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rbItemLanguage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemListLanguageDialogBinding((LinearLayout) rootView, rbItemLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
