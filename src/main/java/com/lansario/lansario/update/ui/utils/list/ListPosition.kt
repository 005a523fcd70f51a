/*
 * Names where an item sits in a list, as returned by ListItemPositionFormatter.
 */
package com.lansario.lansario.update.ui.utils.list

enum class ListPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}
