/*
 * Bundles the assignments shown in the section with the overall assignment count and all
 * check-ins.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection.model

import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.checkin.CheckIn

data class AssignmentSectionData(
    val assignmentsList: List<Assignment>,
    val allAssignmentsCount: Int,
    val allCheckIns: List<CheckIn>
)
