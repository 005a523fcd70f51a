/*
 * Callback that the survey dialog invokes when it closes.
 */
package com.lansario.lansario.ui.home

interface DialogDismissListener {
    fun onDismiss()
}
