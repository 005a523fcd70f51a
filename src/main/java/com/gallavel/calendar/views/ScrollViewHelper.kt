/*
 * A ScrollView with hidden scrollbars that forwards each scroll position to a listener. It also
 * reports a scroll end once no change has arrived for 50 ms. Touch scrolling can be switched off,
 * and a flag records that a touch began and stays set until the next end report.
 */
package com.gallavel.calendar.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ScrollViewHelper : ScrollView {

    var onScrollListener: OnScrollListener? = null
    var onScrollEndListener: OnScrollEndListener? = null
    var isTouchingActionStarted: Boolean = false
        private set
    private var scrollEnabled = true

    private var scrollEndRunnable: Runnable = Runnable {}
    private val scrollEndHandler = Handler()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Each change cancels the pending end callback and posts a new one, so the end fires only
     * after a 50 ms pause. The callback reads scrollX and scrollY when it runs, so it reports the
     * settled position.
     */
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)

        onScrollListener?.onScroll(scrollX, scrollY)

        scrollEndHandler.removeCallbacks(scrollEndRunnable)
        scrollEndRunnable = Runnable {
            onScrollEndListener?.onScrollEnd(scrollX, scrollY)
            isTouchingActionStarted = false
        }
        scrollEndHandler.postDelayed(scrollEndRunnable, SCROLL_UPDATE_POST_DELAY)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, the view never takes touch streams away from its children.
        return if (!scrollEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The flag is set even while disabled. Only DOWN and MOVE are refused, so UP and CANCEL
        // still reach the base class.
        if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_MOVE) {
            isTouchingActionStarted = true
            if (!scrollEnabled) {
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Drops the listeners and any pending end callback, so nothing fires after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onScrollListener = null
        onScrollEndListener = null
        scrollEndHandler.removeCallbacks(scrollEndRunnable)
    }

    /**
     * Only the touch handlers read this flag, so programmatic scrolling still works while it is
     * disabled.
     */
    fun setIsScrollEnabled(value: Boolean) {
        scrollEnabled = value
    }

    companion object {
        private const val SCROLL_UPDATE_POST_DELAY = 50L
    }
}
