package com.gallavel.popupwindowcustom

/**
 * Sentinel for no chosen item.
 */
const val NO_ITEM_SELECTED = -1
