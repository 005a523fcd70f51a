package com.lansario.lansario.update.ui.home.myassignmentssection.model

import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.checkin.CheckIn

data class AssignmentSectionData(
    val assignments: List<Assignment>,
    val assignmentsCount: Int,
    val checkIns: List<CheckIn>
)
