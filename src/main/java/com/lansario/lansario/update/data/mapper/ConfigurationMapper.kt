/*
 * Converts Realm configuration records (SConfiguration) into Configuration models, replacing each
 * absent section with a default flag object. Plain on/off sections go through one helper. The
 * check-in section adds a verification type and a flag map keyed by number, and the reporting-form
 * sections build nested form lists with their settings. The list overload maps records one to one
 * in order and, unlike AssignmentMapper, catches no failures, so one bad record fails the whole
 * call.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.SConfiguration
import com.lansario.lansario.model.SConfigurationItem
import com.lansario.lansario.model.SOpenActionsCheckIn
import com.lansario.lansario.model.reportforms.SReportingForms
import com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem
import com.lansario.lansario.model.reportforms.SReportingFormsSettings
import com.lansario.lansario.update.data.model.assignment.configuration.Configuration
import com.lansario.lansario.update.data.model.assignment.configuration.ConfigurationFlag
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.OpenActionCheckInFlag
import com.lansario.lansario.update.data.model.assignment.configuration.reportingforms.ReportingForm
import com.lansario.lansario.update.data.model.assignment.configuration.reportingforms.ReportingFormFlag
import com.lansario.lansario.update.data.model.assignment.configuration.reportingforms.ReportingFormSettings

import javax.inject.Inject

class ConfigurationMapper @Inject constructor() {

    fun mapFromRealm(data: List<SConfiguration>): List<Configuration> =
        data.map { configuration ->
            mapFromRealm(configuration)
        }

    /**
     * Both reportingForms and projectLinkedInteraction are read through the reporting-form helper,
     * so they share the ReportingFormFlag shape. Check-ins and both reporting-form sections take
     * their defaults from getDefault() calls, while the other nine sections use
     * ConfigurationFlag.default.
     */
    fun mapFromRealm(data: SConfiguration): Configuration = with(data) {
        Configuration(
            dataCollection = dataCollection?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            liveStamps = liveStamps?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            checkins = checkins?.let { mapCheckInFlagFromRealm(it) } ?: OpenActionCheckInFlag.getDefault(),
            workTimeProposals = workTimeProposals?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            wageProposals = wageProposals?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            teamSheet = teamSheet?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            plannerVisible = plannerVisible?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            contactVisible = contactVisible?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            clientVisible = clientVisible?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            assignmentTimeUpdate = assignmentTimeUpdate?.let { mapConfigurationFlagFromRealm(it) } ?: ConfigurationFlag.default,
            reportingForms = reportingForms?.let { mapReportingFormsFlagFromRealm(it) } ?: ReportingFormFlag.getDefault(),
            projectLinkedInteraction = projectLinkedInteraction?.let { mapReportingFormsFlagFromRealm(it) } ?: ReportingFormFlag.getDefault()
        )
    }

    private fun mapConfigurationFlagFromRealm(data: SConfigurationItem): ConfigurationFlag =
        ConfigurationFlag(
            isEnabled = data.isEnabled
        )

    /**
     * The verificationRequired keys are strings in the record and become Int keys here. For
     * example, keys "2" and "x" leave only 2 mapped to its value. Keys "2" and "02" both parse to
     * 2, and toMap keeps whichever comes later.
     */
    private fun mapCheckInFlagFromRealm(data: SOpenActionsCheckIn): OpenActionCheckInFlag =
        OpenActionCheckInFlag(
            isEnabled = data.isEnabled,
            verificationType = mapCheckInVerificationType(data.verificationType),
            // entries whose key is not a number are dropped
            verificationFlag = data.verificationRequired
                .mapNotNull { entry ->
                    entry.key.toIntOrNull()?.let { it to entry.value }
                }.toMap()
        )

    /**
     * Matching ignores case, so "NFC" and "nfc" both give NFC, and any other string, including
     * "1", gives QR.
     */
    private fun mapCheckInVerificationType(data: String): CheckInVerificationType =
        when {
            data.equals("1", ignoreCase = true) -> CheckInVerificationType.QR
            data.equals("nfc", ignoreCase = true) -> CheckInVerificationType.NFC
            else -> CheckInVerificationType.QR
        }

    /**
     * A null forms list becomes an empty list, so the flag always carries a list.
     */
    private fun mapReportingFormsFlagFromRealm(data: SReportingFormsConfigurationItem): ReportingFormFlag =
        ReportingFormFlag(
            isEnabled = data.isEnabled,
            form = data.forms?.let { forms ->
                forms.map { mapReportingFormFromRealm(it) }
            } ?: listOf()
        )

    /**
     * Only the name gets a fallback. The link and submissions values are passed through as they
     * are, and settings always goes to the settings helper.
     */
    private fun mapReportingFormFromRealm(data: SReportingForms): ReportingForm =
        ReportingForm(
            id = data.id,
            formId = data.formId,
            name = data.name ?: "",
            link = data.link,
            settings = mapReportingFormSettingsFromRealm(data.settings),
            submissions = data.submissions
        )

    /**
     * Copies five settings values one to one and drops the is prefix from three of the source
     * names.
     */
    private fun mapReportingFormSettingsFromRealm(data: SReportingFormsSettings): ReportingFormSettings =
        ReportingFormSettings(
            allowMultiSubmissions = data.isAllowMultiSubmissions,
            isRequired = data.isRequired,
            toBeCompleted = data.toBeCompleted,
            sendReminder = data.isSendReminder,
            completeBefore = data.isCompleteBefore
        )
}
