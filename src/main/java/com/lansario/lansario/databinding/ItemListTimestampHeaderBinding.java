/*
 * Binds the timestamp list header: a LinearLayout root holding a custom-font text view, a CardView
 * and a plain View. bind resolves those three children by ID and uses the root itself for the row
 * field. It then builds the binding, or throws a NullPointerException naming the first ID not
 * found.
 */
package com.lansario.lansario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

/**
 * This class provides direct access to all views in the layout file item_list_timestamp_header.xml
 */
public final class ItemListTimestampHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewFont customTextViewFont;

    @NonNull
    public final CardView cvAddTimestamp;

    /**
     * Same object as rootView and getRoot; bind assigns it from the root rather than looking it
     * up.
     */
    @NonNull
    public final LinearLayout flAddTimestampRow;

    @NonNull
    public final View vLineBottom;

    /**
     * Private, so the only instances are those bind builds after its three lookups succeed.
     */
    private ItemListTimestampHeaderBinding(@NonNull LinearLayout rootView,
                                           @NonNull CustomTextViewFont customTextViewFont,
                                           @NonNull CardView cvAddTimestamp,
                                           @NonNull LinearLayout flAddTimestampRow,
                                           @NonNull View vLineBottom) {
        this.rootView = rootView;
        this.customTextViewFont = customTextViewFont;
        this.cvAddTimestamp = cvAddTimestamp;
        this.flAddTimestampRow = flAddTimestampRow;
        this.vLineBottom = vLineBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTimestampHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTimestampHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only informs the root's layout params here. The root is attached afterwards,
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_timestamp_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTimestampHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.customTextViewFont;
            CustomTextViewFont customTextViewFont = ViewBindings.findChildViewById(rootView, id);
            if (customTextViewFont == null) {
                break missingId;
            }

            id = R.id.cv_add_timestamp;
            CardView cvAddTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (cvAddTimestamp == null) {
                break missingId;
            }

            // No lookup and no null check for this field: the root is cast and reused, so it
            // cannot trigger the exception. A root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout flAddTimestampRow = (LinearLayout) rootView;

            // id still holds cv_add_timestamp until now. Resetting it before this lookup keeps the
            // error message accurate if vLineBottom is absent.
            id = R.id.vLineBottom;
            View vLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (vLineBottom == null) {
                break missingId;
            }

            return new ItemListTimestampHeaderBinding((LinearLayout) rootView, customTextViewFont,
                    cvAddTimestamp, flAddTimestampRow, vLineBottom);
        }
        // Reached only by a break, with id on the first failed lookup. For example, it names
        // customTextViewFont if even the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
