/*
 * Keeps total horizontal and vertical travel for the current gesture in four fields, resets them
 * on each down event, and decides from them whether to intercept.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.lansario.lansario.utils.Functions;

/**
 * A {@link androidx.core.widget.NestedScrollView} that does not intercept
 * touch events while the gesture is not clearly vertical, so horizontal
 * drags reach its children.
 */
public class LockableNestedScrollView extends NestedScrollView {

    private float lastX;
    private float lastY;
    private float xDistance;
    private float yDistance;

    public LockableNestedScrollView(Context context) {
        super(context);
    }


    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // The sums add absolute steps, so back-and-forth motion still counts in full.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Vertical travel must exceed horizontal by more than 40dp before the scroll view
                // may take the gesture. At density 1, x=10 and y=45 gives 10 > 5, so the children
                // keep the move; y=60 gives 10 > 20, false, so super decides.
                if (xDistance > yDistance - Functions.getPxFromDp(40)) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
