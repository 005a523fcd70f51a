/*
 * Lazily binds an activity's layout on first access, so it must be read after setContentView.
 */
package com.lansario.lansario.update.extensions

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> AppCompatActivity.viewBinding(viewBindingFactory: (View) -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        // The content frame's first child is the layout root.
        val contentView = root.getChildAt(0)
        viewBindingFactory(contentView)
    }
}
