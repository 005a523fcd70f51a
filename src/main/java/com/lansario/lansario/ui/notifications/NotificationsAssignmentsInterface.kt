/*
 * Callback receiving local assignments; Java callers see a plain List<SAssignment>.
 */
package com.lansario.lansario.ui.notifications

import com.lansario.lansario.model.SAssignment

interface NotificationsAssignmentsInterface {
    fun getLocalAssignments(assignments: List<@JvmSuppressWildcards SAssignment>)
}
