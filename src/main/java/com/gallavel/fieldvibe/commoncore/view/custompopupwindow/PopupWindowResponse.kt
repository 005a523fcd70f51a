/*
 * Receives the item the user picks from a popup list.
 */
package com.gallavel.fieldvibe.commoncore.view.custompopupwindow

import com.gallavel.popupwindowcustom.PopupWindowItem

interface PopupWindowResponse {
    fun selectedResourceId(value: PopupWindowItem)
}
