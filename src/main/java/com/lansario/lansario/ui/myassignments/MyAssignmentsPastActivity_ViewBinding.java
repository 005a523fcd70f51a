/*
 * Binds the views of MyAssignmentsPastActivity's layout into the activity's fields and attaches
 * three click listeners, using ButterKnife's helpers. The constructor finds each view under the
 * given root and assigns it. unbind later nulls those fields and detaches the listeners, so it
 * must run once, after binding, when the activity no longer needs its views.
 */
package com.lansario.lansario.ui.myassignments;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.views.CustomTextViewFont;

public class MyAssignmentsPastActivity_ViewBinding implements Unbinder {
    private MyAssignmentsPastActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. The other bound views
     * need no such handle.
     */
    private View view7f0900a2;
    private View view7f090178;
    private View view7f09007d;

    /**
     * With no root given, lookups start from the activity window's decor view, so every id below
     * must be inside the activity's content.
     */
    public MyAssignmentsPastActivity_ViewBinding(MyAssignmentsPastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAssignmentsPastActivity_ViewBinding(final MyAssignmentsPastActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field or method when the id is
        // missing or the view has another type. A layout change that breaks a binding therefore
        // fails here, at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", CustomTextViewFont.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyPage = Utils.findRequiredView(source, R.id.empty_page_layout, "field 'emptyPage'");
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", CustomTextViewFont.class);
        view = Utils.findRequiredView(source, R.id.btn_change_period, "field 'btnChangePeriod' and method 'onOpenFilter'");
        target.btnChangePeriod = Utils.castView(view, R.id.btn_change_period, "field 'btnChangePeriod'", CustomButton.class);
        view7f0900a2 = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // been released, so a fast double tap runs onOpenFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenFilter();
            }
        });
        target.rvOpen = Utils.findRequiredViewAsType(source, R.id.rv_open, "field 'rvOpen'", RecyclerView.class);
        // The toolbar action button calls the same onOpenFilter handler as the change-period
        // button.
        view = Utils.findRequiredView(source, R.id.ib_toolbar_action, "field 'ibToolbarAction' and method 'onOpenFilter'");
        target.ibToolbarAction = Utils.castView(view, R.id.ib_toolbar_action, "field 'ibToolbarAction'", ImageButton.class);
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenFilter();
            }
        });
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", CustomTextViewFont.class);
        // The back button is bound only for its click; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAssignmentsPastActivity target = this.target;
        // Because target is cleared first, a second unbind call throws instead of running again on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.swipeRefreshLayout = null;
        target.emptyPage = null;
        target.tvEmptyMessage = null;
        target.btnChangePeriod = null;
        target.rvOpen = null;
        target.ibToolbarAction = null;
        target.tvFilter = null;

        // Removing the listeners drops the anonymous listeners, and each of them captured the
        // activity through target.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}
