/*
 * Adds a TextWatcher that passes the full text to the callback after each edit. Each call adds
 * another watcher rather than replacing an earlier one.
 */
package com.lansario.lansario.kotlinextensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls onChange with the whole text after every edit.
 */
fun EditText.onChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty string, so the callback never gets null.
            onChange(s?.toString() ?: "")
        }
    })
}
