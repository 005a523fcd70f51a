/*
 * Callbacks the adapter fires for row taps and long presses and for the two buttons of the
 * trailing row.
 */
package com.lansario.lansario.ui.eventinvitations.adapters

interface ProjectInvitationListener {
    fun itemClicked(project: EventInvitationsProject)
    fun itemLongClicked(project: EventInvitationsProject)
    fun onSeeAll()
    fun onBackToFirst()
}
