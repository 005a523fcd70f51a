/*
 * Single callback for a confirmed positive dialog action.
 */
package com.lansario.lansario.ui.availability.dialogs

interface DialogListener {
    fun onPositive()
}
