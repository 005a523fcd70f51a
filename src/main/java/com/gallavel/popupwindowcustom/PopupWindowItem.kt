/*
 * Mutable popup entry holding text or a text resource, optional icons, an id and a selected state;
 * unset ids and resources stay zero.
 */
package com.gallavel.popupwindowcustom

class PopupWindowItem {
    var id: Long = 0
    var value: String
    var valueResource: Int = 0
    var iconResource: Int = 0
    var selectedIconResource: Int = 0
    var isSelected: Boolean = false

    constructor(valuePass: String) {
        value = valuePass
    }

    constructor(idPass: Long, valuePass: String) {
        id = idPass
        value = valuePass
    }

    constructor(valuePass: String, iconResourcePass: Int) {
        value = valuePass
        iconResource = iconResourcePass
    }
}
