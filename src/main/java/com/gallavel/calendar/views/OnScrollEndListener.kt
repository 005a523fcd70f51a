/*
 * Callback that receives the scroll offsets once scrolling has settled.
 */
package com.gallavel.calendar.views

interface OnScrollEndListener {
    fun onScrollEnd(x: Int, y: Int)
}
