/*
 * Connects the welcome layout's add-provider and tutorial buttons to WelcomeActivity's handlers
 * using debounced listeners. It keeps the two views so unbind can detach the listeners, and it can
 * be unbound only once.
 */
package com.lansario.lansario.ui.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansario.lansario.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View btnAddProviderView;
    private View btnSeeTutorialView;

    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description text names the binding
        // in that error.
        view = Utils.findRequiredView(source, R.id.btnAddProvider, "method 'addProviderClick'");
        btnAddProviderView = view;
        // The debouncing listener drops a tap that follows another too closely, so a double tap
        // does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProviderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSeeTutorial, "method 'seeTutorialClick'");
        btnSeeTutorialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeTutorialClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing the listeners drops the anonymous classes that still hold the activity.
        btnAddProviderView.setOnClickListener(null);
        btnAddProviderView = null;
        btnSeeTutorialView.setOnClickListener(null);
        btnSeeTutorialView = null;
    }
}
