/*
 * Holds twelve assignment settings. Nine use ConfigurationFlag, check-ins use
 * OpenActionCheckInFlag, and reporting forms and project-linked interaction both use
 * ReportingFormFlag. Unlike OpenActions, this type defines no default, so every construction must
 * supply all twelve fields.
 */
package com.lansario.lansario.update.data.model.assignment.configuration

import com.lansario.lansario.update.data.model.assignment.configuration.checkins.OpenActionCheckInFlag
import com.lansario.lansario.update.data.model.assignment.configuration.reportingforms.ReportingFormFlag

data class Configuration(
    val dataCollection: ConfigurationFlag,
    val liveStamps: ConfigurationFlag,
    val checkins: OpenActionCheckInFlag,
    val workTimeProposals: ConfigurationFlag,
    val wageProposals: ConfigurationFlag,
    val teamSheet: ConfigurationFlag,
    val plannerVisible: ConfigurationFlag,
    val contactVisible: ConfigurationFlag,
    val clientVisible: ConfigurationFlag,
    val assignmentTimeUpdate: ConfigurationFlag,
    val reportingForms: ReportingFormFlag,
    val projectLinkedInteraction: ReportingFormFlag
)
