/*
 * Extends ViewPager with three controls: a block flag that swallows every touch, a swipe-direction
 * filter applied to both interception and touch handling, and a wasTouched flag that stays true
 * for one second after the finger lifts. The flag is reset by a Runnable posted on a Handler
 * created in init, and both are released on detach.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper extends ViewPager {

    /**
     * Milliseconds that wasTouched stays true after ACTION_UP.
     */
    private static final int SCROLL_STATE_SETTLING_TIME = 1000;
    private Handler mHandler;
    private Runnable mRunnable;
    private boolean mWasTouched;
    private float initialXValue;
    private ESwipeDirection direction = ESwipeDirection.ALL;
    private boolean mIsBlocked;

    public ViewPagerHelper(Context context) {
        super(context);
        init();
    }

    public ViewPagerHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mHandler = new Handler();

        mRunnable = new Runnable() {
            @Override
            public void run() {
                mWasTouched = false;
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so neither the pager nor its pages see any touch
        // while blocked.
        if (mIsBlocked) {
            return true;
        }
        // An IllegalArgumentException from the pager's dispatch is logged, and the event is
        // reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean wasTouched() {
        return mWasTouched;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        mHandler = null;
        mRunnable = null;
    }

    public void setUIBlocked(boolean uiBlocked) {
        mIsBlocked = uiBlocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Each lift cancels the pending reset before posting a new one, so the one-second window
        // restarts from the last ACTION_UP. This runs whether or not the swipe is allowed. After
        // detach the handler is null and the flag is no longer set.
        if (action == MotionEvent.ACTION_UP) {
            if (mHandler != null && mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
                mWasTouched = true;
                mHandler.postDelayed(mRunnable, SCROLL_STATE_SETTLING_TIME);
            }
        }
        if (IsSwipeAllowed(ev)) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (IsSwipeAllowed(ev)) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }


    /**
     * ACTION_DOWN records the start x. On ACTION_MOVE, RIGHT refuses a positive x change and LEFT
     * refuses a negative one. Example: down at 100 and a move to 140 give 40, which is refused
     * under RIGHT. Any other action is allowed.
     */
    private boolean IsSwipeAllowed(MotionEvent event) {
        if (this.direction == ESwipeDirection.ALL) return true;

        if (this.direction == ESwipeDirection.NONE) return false;     //disable any touch

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - initialXValue;
                if (diffX > 0 && this.direction == ESwipeDirection.RIGHT) {
                    return false;
                } else {
                    if (diffX < 0 && this.direction == ESwipeDirection.LEFT) {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }


    public void setAllowedSwipeDirection(ESwipeDirection direction) {
        this.direction = direction;
    }


}
