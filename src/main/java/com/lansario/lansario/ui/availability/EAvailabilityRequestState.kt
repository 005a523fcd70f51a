/*
 * Two constants, SHOW_INITIAL and SHOW_EDIT_BUTTON, with no behaviour of their own.
 */
package com.lansario.lansario.ui.availability

enum class EAvailabilityRequestState {
    SHOW_INITIAL, SHOW_EDIT_BUTTON}
