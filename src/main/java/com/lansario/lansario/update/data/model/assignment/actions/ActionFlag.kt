/*
 * Holds whether one action is open and whether it is required.
 */
package com.lansario.lansario.update.data.model.assignment.actions

data class ActionFlag(
    val isOpen: Boolean,
    val isRequired: Boolean
) {
    companion object {
        /**
         * This is a getter, so each access builds a new instance with both flags false.
         */
        val default: ActionFlag
            get() = ActionFlag(
                isOpen = false,
                isRequired = false
            )
    }
}
