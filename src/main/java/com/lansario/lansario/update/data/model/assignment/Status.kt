/*
 * Maps each assignment state to an integer value and the Android resource ids used to draw it:
 * colour, status background, label string and checkbox selector. Declaration order is not numeric
 * order, so ordinal differs from value; for example APPLIED (3) precedes INVITED_IGNORED (2).
 * Several states reuse APPLIED's resources and therefore look alike on screen.
 */
package com.lansario.lansario.update.data.model.assignment

import com.lansario.lansario.R

/**
 * value is the numeric code, and the other four are resource ids that must be resolved through
 * Android resources.
 */
enum class Status(
    val value: Int,
    val colorId: Int,
    val drawableId: Int,
    val stringId: Int,
    val checkboxSelectorId: Int
) {
    INVITED(
        value = 1,
        colorId = R.color.invited,
        drawableId = R.drawable.invited_status_bg,
        stringId = R.string.status_invited,
        checkboxSelectorId = R.drawable.selector_checkbox_invited
    ),

    APPLIED(
        value = 3,
        colorId = R.color.applied,
        drawableId = R.drawable.applied_status_bg,
        stringId = R.string.status_applied,
        checkboxSelectorId = R.drawable.selector_checkbox_applied
    ),

    INVITED_IGNORED(
        value = 2,
        colorId = R.color.ignored,
        drawableId = R.drawable.ignored_status_bg,
        stringId = R.string.status_invited_ignored,
        checkboxSelectorId = R.drawable.selector_checkbox_ignored
    ),

    /**
     * Same colour, background, label and selector as APPLIED; only value 4 tells them apart.
     */
    APPLIED_MAYBE(
        value = 4,
        colorId = R.color.applied,
        drawableId = R.drawable.applied_status_bg,
        stringId = R.string.status_applied,
        checkboxSelectorId = R.drawable.selector_checkbox_applied
    ),

    ASSIGNED(
        value = 6,
        colorId = R.color.assigned,
        drawableId = R.drawable.assigned_status_bg,
        stringId = R.string.status_assigned,
        checkboxSelectorId = R.drawable.selector_checkbox_assigned
    ),

    CONFIRMED(
        value = 7,
        colorId = R.color.confirmed,
        drawableId = R.drawable.confirmed_status_bg,
        stringId = R.string.status_confirmed,
        checkboxSelectorId = R.drawable.selector_checkbox_confirmed
    ),

    DENIED(
        value = 8,
        colorId = R.color.denied,
        drawableId = R.drawable.denied_status_bg,
        stringId = R.string.status_denied,
        checkboxSelectorId = R.drawable.selector_checkbox_denied
    ),

    ASSIGNED_PROVISIONAL(
        value = 5,
        colorId = R.color.applied,
        drawableId = R.drawable.applied_status_bg,
        stringId = R.string.status_applied,
        checkboxSelectorId = R.drawable.selector_checkbox_applied
    ),

    /**
     * Shares value 5 with ASSIGNED_PROVISIONAL and every resource except its label, so the two
     * differ only in the text shown.
     */
    CANCELED(
        value = 5,
        colorId = R.color.applied,
        drawableId = R.drawable.applied_status_bg,
        stringId = R.string.status_canceled,
        checkboxSelectorId = R.drawable.selector_checkbox_applied
    )
}
