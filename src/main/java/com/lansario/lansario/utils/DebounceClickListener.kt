/*
 * Passes a click on to onDebouncedClick only when that view has not been clicked within the last
 * minimumInterval milliseconds. It keeps one timestamp per view, so a single listener can serve
 * several views.
 */
package com.lansario.lansario.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * reason : prevent or cancel unintended multiple click of button
 */
abstract class DebounceClickListener constructor(private val minimumInterval: Long = 1000) :
        View.OnClickListener {

    /**
     * Weak keys let a view be garbage-collected once nothing else holds it.
     */
    private val lastClickMap: MutableMap<View, Long> = WeakHashMap()

    abstract fun onDebouncedClick(v: View)

    override fun onClick(clickedView: View) {
        val previousClickTimestamp: Long? = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()

        // The timestamp is updated even for clicks that are swallowed, so steady tapping keeps
        // blocking. With a 1000 ms interval, taps at 0, 800 and 1600 ms fire only the first one.
        lastClickMap[clickedView] = currentTimestamp
        if (previousClickTimestamp == null || abs(currentTimestamp - previousClickTimestamp) > minimumInterval) {
            onDebouncedClick(clickedView)
        }
    }
}
