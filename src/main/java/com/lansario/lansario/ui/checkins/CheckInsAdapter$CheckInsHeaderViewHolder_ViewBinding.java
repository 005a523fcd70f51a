/*
 * Binds the eight header views of a check-ins header row by looking each one up in an inflated
 * view and assigning it to the holder's fields, and unbinds them again by setting those fields to
 * null. The constructor does all the lookups at once. unbind may run only once: the first call
 * clears the fields, and any later call throws.
 */
package com.lansario.lansario.ui.checkins;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomTextViewFont;

public class CheckInsAdapter$CheckInsHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null here is the marker that the bindings are already
     * cleared.
     */
    private CheckInsAdapter.CheckInsHeaderViewHolder target;

    public CheckInsAdapter$CheckInsHeaderViewHolder_ViewBinding(CheckInsAdapter.CheckInsHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, when source has no view with that
        // id or the view is not of the requested class, so a header layout missing any of these
        // ids cannot be bound.
        target.rlFirstAction = Utils.findRequiredViewAsType(source, R.id.rl_first_action, "field 'rlFirstAction'", RelativeLayout.class);
        target.imgFirstAction = Utils.findRequiredViewAsType(source, R.id.img_first_action, "field 'imgFirstAction'", ImageView.class);
        target.txtFirstAction = Utils.findRequiredViewAsType(source, R.id.txt_first_action, "field 'txtFirstAction'", CustomTextViewFont.class);
        target.txtDateTimeFirstAction = Utils.findRequiredViewAsType(source, R.id.txt_date_time_first_action, "field 'txtDateTimeFirstAction'", CustomTextViewFont.class);
        target.rlSecondAction = Utils.findRequiredViewAsType(source, R.id.rl_second_action, "field 'rlSecondAction'", RelativeLayout.class);
        target.imgSecondAction = Utils.findRequiredViewAsType(source, R.id.img_second_action, "field 'imgSecondAction'", ImageView.class);
        target.txtSecondAction = Utils.findRequiredViewAsType(source, R.id.txt_second_action, "field 'txtSecondAction'", CustomTextViewFont.class);
        target.txtDateTimeSecondAction = Utils.findRequiredViewAsType(source, R.id.txt_date_time_second_action, "field 'txtDateTimeSecondAction'", CustomTextViewFont.class);
    }

    @Override
    public void unbind() {
        CheckInsAdapter.CheckInsHeaderViewHolder target = this.target;
        // A second unbind fails fast here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this object no longer keeps
        // the holder reachable.
        this.target = null;

        target.rlFirstAction = null;
        target.imgFirstAction = null;
        target.txtFirstAction = null;
        target.txtDateTimeFirstAction = null;
        target.rlSecondAction = null;
        target.imgSecondAction = null;
        target.txtSecondAction = null;
        target.txtDateTimeSecondAction = null;
    }
}
