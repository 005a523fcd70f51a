/*
 * Callback that receives the current scroll offsets on each scroll change.
 */
package com.gallavel.calendar.views

interface OnScrollListener {
    fun onScroll(x: Int, y: Int)
}
