/*
 * Reads a typed Parcelable from a Bundle through BundleCompat, so callers need no per-API-level
 * code.
 */
package com.lansario.lansario.update.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return BundleCompat.getParcelable(this, key, T::class.java)
}
