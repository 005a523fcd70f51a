/*
 * A status notice of one of two closed kinds, Incident or Maintenance, with identical fields, so
 * callers read it through FreshStatus and can branch with an exhaustive when.
 */
package com.lansario.lansario.update.data.model.freshworks

import org.threeten.bp.Instant

sealed class FreshStatus {
    abstract val id: Long
    abstract val title: String
    abstract val description: String
    abstract val startDate: Instant
    /**
     * Nullable, so a notice may have no end time.
     */
    abstract val endDate: Instant?

    data class Incident(
            override val id: Long,
            override val title: String,
            override val description: String,
            override val startDate: Instant,
            override val endDate: Instant?
    ) : FreshStatus()

    data class Maintenance(
            override val id: Long,
            override val title: String,
            override val description: String,
            override val startDate: Instant,
            override val endDate: Instant?
    ) : FreshStatus()
}
