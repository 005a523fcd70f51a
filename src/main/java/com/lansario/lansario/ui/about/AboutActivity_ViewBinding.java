/*
 * Connects AboutActivity to its layout: it assigns the toolbar title view to the activity and
 * routes clicks on four views to the matching activity handlers. Each clicked view is stored in a
 * field so unbind can later detach its listener. The listeners are DebouncingOnClickListener
 * instances, which ignore a repeat click that arrives in quick succession. unbind may run once per
 * binding.
 */
package com.lansario.lansario.ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;
    private View view7f090071;
    private View view7f0901e4;
    private View view7f0901cf;
    private View view7f0901d4;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;
        // Throws if the id is absent or the view is not a TextView; the quoted text only goes into
        // that exception's message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onClickBack'");
        this.view7f090071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_web, "method 'onClickWeb'");
        this.view7f0901e4 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWeb(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_fb, "method 'onClickFb'");
        this.view7f0901cf = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFb(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_linked_in, "method 'onClickLinkedIn'");
        this.view7f0901d4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinkedIn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbarTitle = null;
        // Each listener is removed before its view reference is dropped, since the anonymous
        // listeners capture the activity and would otherwise keep it reachable from the views.
        this.view7f090071.setOnClickListener(null);
        this.view7f090071 = null;
        this.view7f0901e4.setOnClickListener(null);
        this.view7f0901e4 = null;
        this.view7f0901cf.setOnClickListener(null);
        this.view7f0901cf = null;
        this.view7f0901d4.setOnClickListener(null);
        this.view7f0901d4 = null;
    }
}
