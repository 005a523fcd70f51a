/*
 * Categories that a FilterItem can belong to; FilterUtils selects items by them.
 */
package com.lansario.lansario.ui.eventinvitations

enum class EFilterType {
    ASSIGNMENTS,
    QUALIFICATIONS,
    CLOSED_FOR_APPLICATION
}
