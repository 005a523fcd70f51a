/*
 * Holds a named, selectable entry whose name and selected state can change.
 */
package com.lansario.lansario.ui.absence

data class SelectionItem(val id: Int, var name: String, var isSelected: Boolean)
