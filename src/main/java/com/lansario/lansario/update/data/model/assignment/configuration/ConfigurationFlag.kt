/*
 * Wraps a single enabled switch that outside code cannot read directly.
 */
package com.lansario.lansario.update.data.model.assignment.configuration

data class ConfigurationFlag(
    private val isEnabled: Boolean
) {
    companion object {
        /**
         * Each access builds a new disabled flag.
         */
        val default: ConfigurationFlag
            get() = ConfigurationFlag(isEnabled = false)
    }
}
