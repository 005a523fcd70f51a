/*
 * Installs a toolbar navigation click handler through DebounceClickListener, passing a window of
 * debounceMillis, which defaults to 1000 ms.
 */
package com.lansario.lansario.update.extensions

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.lansario.lansario.utils.DebounceClickListener

fun MaterialToolbar.setNavigationOnDebounceClickListener(
    debounceMillis: Long = 1000L,
    clickListener: (View) -> Unit,
) {
    setNavigationOnClickListener(object : DebounceClickListener(debounceMillis) {
        override fun onDebouncedClick(v: View) {
            // The caller's lambda receives the clicked view.
            clickListener.invoke(v)
        }
    })
}
