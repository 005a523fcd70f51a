/*
 * Returns at most the first three projects as a new mutable list; shorter lists come back whole.
 */
package com.lansario.lansario.ui.home

import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject

class ProjectFilterHelper {
    fun getFirstThreeProjects(items: List<EventInvitationsProject>): MutableList<EventInvitationsProject> {
        return items.take(3).toMutableList()
    }
}
