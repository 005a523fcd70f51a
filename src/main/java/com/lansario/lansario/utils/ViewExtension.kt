/*
 * Adds helpers to View: a debounced click setter that wraps a lambda in a DebounceClickListener,
 * and calls that hide or show the soft keyboard through InputMethodManager.
 */
package com.lansario.lansario.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.setOnDebounceClickListener(debounceMillis: Long = 1000, clickListener: (View) -> Unit) {
    // Each call creates a new listener, so its click history starts empty and covers only this
    // view.
    this.setOnClickListener(object : DebounceClickListener(debounceMillis) {
        override fun onDebouncedClick(v: View) = clickListener.invoke(v)
    })
}

//Extensions for showing and hiding Keyboard
fun View.hideKeyboard() {
    val inputService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With HIDE_NOT_ALWAYS, a keyboard that was forced open stays open.
    inputService.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.showKeyboard() {
    val inputService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT makes a non-explicit request, which the system may decline, and the view
    // normally needs focus before the keyboard appears.
    inputService.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
