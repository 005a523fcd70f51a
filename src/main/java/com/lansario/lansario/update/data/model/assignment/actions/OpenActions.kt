/*
 * Groups one ActionFlag for each of nine assignment action kinds, so callers read every action's
 * open and required state from a single value.
 */
package com.lansario.lansario.update.data.model.assignment.actions

data class OpenActions(
    val confirmation: ActionFlag,
    val livestamps: ActionFlag,
    val checkins: ActionFlag,
    val workTimeProposals: ActionFlag,
    val wageProposals: ActionFlag,
    val dataCollection: ActionFlag,
    val reportingForms: ActionFlag,
    val confirmAssignments: ActionFlag,
    val assignmentContract: ActionFlag
) {
    companion object {
        /**
         * This is recomputed on each access, and every field gets ActionFlag.default, so no action
         * starts open or required.
         */
        val default: OpenActions
            get() = OpenActions(
                confirmation = ActionFlag.default,
                livestamps = ActionFlag.default,
                checkins = ActionFlag.default,
                workTimeProposals = ActionFlag.default,
                wageProposals = ActionFlag.default,
                dataCollection = ActionFlag.default,
                reportingForms = ActionFlag.default,
                confirmAssignments = ActionFlag.default,
                assignmentContract = ActionFlag.default
            )
    }
}
