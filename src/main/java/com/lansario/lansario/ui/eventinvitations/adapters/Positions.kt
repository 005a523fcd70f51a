/*
 * Holds counts of a project's positions by status, one Int each, with two shorter constructors
 * that set the left-out counts to zero. The adapter destructures only the first five components,
 * so their order in the primary constructor matters.
 */
package com.lansario.lansario.ui.eventinvitations.adapters

data class Positions(
    var posSize: Int,
    var invitedSize: Int,
    var appliedSize: Int,
    var ignoredSize: Int,
    var deniedSize: Int,
    var appliedMaybe: Int,
    var assignedSize: Int,
    var confirmedSize: Int,
    var assignedProvisionalSize: Int,
    var canceledSize: Int,
    var closedForApplication: Int) {

    /**
     * Sets appliedMaybe through closedForApplication all to 0.
     */
    constructor(
        posSize: Int,
        invitedSize: Int,
        appliedSize: Int,
        ignoredSize: Int,
        deniedSize: Int
    ) : this(
        posSize,
        invitedSize,
        appliedSize,
        ignoredSize,
        deniedSize,
        0,
        0,
        0,
        0,
        0,
        0
    )

    /**
     * Same as the five-argument form but keeps closedForApplication; the five counts before it are
     * 0.
     */
    constructor(
        posSize: Int,
        invitedSize: Int,
        appliedSize: Int,
        ignoredSize: Int,
        deniedSize: Int,
        closedForApplication: Int
    ) : this(
        posSize,
        invitedSize,
        appliedSize,
        ignoredSize,
        deniedSize,
        0,
        0,
        0,
        0,
        0,
        closedForApplication
    )
}
