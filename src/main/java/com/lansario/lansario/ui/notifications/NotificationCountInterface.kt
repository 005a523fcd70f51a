/*
 * Callback that delivers a notification count to its implementer.
 */
package com.lansario.lansario.ui.notifications

interface NotificationCountInterface {
    fun getCount(count: Int)
}
