/*
 * Case-insensitive keyword search over assignments, lifted to project groups: searchProjects keeps
 * a group when searchInProjects finds a project in it, and that holds when searchInvitations finds
 * an assignment in that project. Groups and projects are kept whole rather than trimmed to the
 * matching entries. containsFunction separately checks whether a project's functions overlap a
 * list.
 */
package com.lansario.lansario.ui.eventinvitations

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsGroup
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject

class SearchUtils() {
    fun searchInvitations(assignments: List<SAssignment>, keyword: String): List<SAssignment> {
        return assignments.filter { assignment ->
            val valuesToSearch: List<String?> = listOf(
                assignment.eventName,
                assignment.eventProjectName,
                assignment.eventFunctionNameWithDescription,
                assignment.location
            )
            // Null fields never match, and an empty keyword matches any assignment with a non-null
            // field, since contains("") is true; for example, a location of "Berlin Hall" matches
            // the keyword "hall".
            valuesToSearch.any { it?.contains(keyword, ignoreCase = true) ?: false }
        }
    }

    fun searchProjects(
        projects: List<EventInvitationsGroup<EventInvitationsProject>>,
        keyword: String
    ): List<EventInvitationsGroup<EventInvitationsProject>> {
        // A matching group is returned unchanged, with all of its invitations, not only the
        // matching ones.
        return projects.filter { project ->
            searchInProjects(project.invitations, keyword).isNotEmpty()
        }
    }

    private fun searchInProjects(
        assignments: List<EventInvitationsProject>,
        keyword: String
    ): List<EventInvitationsProject> {
        return assignments.filter { project ->
            searchInvitations(project.assignments, keyword).isNotEmpty()
        }
    }

    fun containsFunction(
        project: EventInvitationsProject,
        functionsFilter: List<String>
    ): Boolean {
        try {
            // Returns true at the first shared function, so an empty function list or an empty
            // filter gives false.
            for (function in project.functions) {
                if (functionsFilter.contains(function)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

}
