/*
 * Attaches UserDataFragment's four view fields and gives debounced click handlers to the
 * expand/collapse icon and the save button. It keeps the clickable views so unbind can remove
 * their listeners and clear the fragment's fields. unbind may be called only once.
 */
package com.lansario.lansario.ui.userdata;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class UserDataFragment_ViewBinding implements Unbinder {
    private UserDataFragment target;

    private View imgExpandCollapseView;
    private View btnSaveView;

    public UserDataFragment_ViewBinding(UserDataFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type.
        target.ibToolbarAction = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'ibToolbarAction'", ImageButton.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.contentUserData = Utils.findRequiredViewAsType(source, R.id.ll_content_user_data, "field 'contentUserData'", LinearLayout.class);
        // This view is both a field and a click target, so it is looked up once, then cast for the
        // field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.imgExpandCollapse, "field 'imgExpandCollapse' and method 'expandCollapseClicked'");
        target.imgExpandCollapse = Utils.castView(view, R.id.imgExpandCollapse, "field 'imgExpandCollapse'", ImageView.class);
        imgExpandCollapseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.expandCollapseClicked();
            }
        });
        // The save button has no field; it is kept only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is needed because this.target is cleared before the fragment's fields are
        // nulled.
        UserDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this, code in the fragment that touches these fields gets null until the fragment
        // is bound again.
        target.ibToolbarAction = null;
        target.tvToolbarTitle = null;
        target.contentUserData = null;
        target.imgExpandCollapse = null;

        // Removing listeners drops the anonymous handlers, which still refer to the fragment.
        imgExpandCollapseView.setOnClickListener(null);
        imgExpandCollapseView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
