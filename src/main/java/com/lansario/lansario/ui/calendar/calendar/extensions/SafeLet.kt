package com.lansario.lansario.ui.calendar.calendar.extensions

/**
 * Runs block with both values when neither is null; otherwise returns null without running it.
 */
inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // The block may itself return null, so a null result does not prove either value was null.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
