/*
 * Whether a multi-select action selects or deselects slots.
 */
package com.lansario.lansario.ui.availability.dialogs

enum class EMultiSelectType {
    SELECT,
    DESELECT
}
