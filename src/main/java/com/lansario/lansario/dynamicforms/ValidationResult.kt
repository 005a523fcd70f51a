/*
 * Holds a mutable validation flag together with mutable error message text.
 */
package com.lansario.lansario.dynamicforms

data class ValidationResult(var boolean: Boolean, var errorMessages: String) {

}
