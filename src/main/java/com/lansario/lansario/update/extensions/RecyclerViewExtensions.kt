/*
 * Reads the adapter cast to type T, or null when none is set.
 */
package com.lansario.lansario.update.extensions

import androidx.recyclerview.widget.RecyclerView

inline fun <reified T : RecyclerView.Adapter<*>> RecyclerView.adapter(): T? {
    return adapter as T?
}
