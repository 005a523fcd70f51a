/*
 * Classifies an item's index within a list of itemCount items as SINGLE, FIRST, LAST or MIDDLE.
 */
package com.lansario.lansario.update.ui.utils.list

class ListItemPositionFormatter {
    fun formatListPosition(itemCount: Int, position: Int): ListPosition {
        val isFirstItem = position == 0
        val isLastItem = position == itemCount - 1

        return when {
            // This is checked first because in a one-item list index 0 is both first and last, and
            // it must report SINGLE.
            itemCount == 1 -> ListPosition.SINGLE
            isFirstItem -> ListPosition.FIRST
            isLastItem -> ListPosition.LAST
            else -> ListPosition.MIDDLE
        }
    }
}
