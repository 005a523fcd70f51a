/*
 * A CoordinatorLayout behavior for a FloatingActionButton that hides the button when vertical
 * nested scrolling consumes a positive dy and shows it again on a negative dy. The base class's
 * automatic hiding is kept switched off. CoordinatorLayout can create this behavior from layout
 * XML through the (Context, AttributeSet) constructor.
 */
package com.lansario.lansario.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollFabBehavior extends FloatingActionButton.Behavior {


    public ScrollFabBehavior(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void setAutoHideEnabled(boolean autoHide) {
        // Any request is forced to false, and the getter below agrees, so hiding is driven only by
        // onNestedScroll.
        super.setAutoHideEnabled(false);
    }

    @Override
    public boolean isAutoHideEnabled() {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Exact equality means only purely vertical nested scrolls are followed; returning false
        // stops onNestedScroll from being called for that scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The visibility checks skip a hide when the button is not visible and a show when it
        // already is.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            Functions.logD("Fab","------ hide -----");
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // INVISIBLE rather than GONE so the FAB keeps receiving nested scroll events.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
        else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            Functions.logD("Fab","------ show -----");
            child.show();
            child.setVisibility(View.VISIBLE);
        }
    }
}
