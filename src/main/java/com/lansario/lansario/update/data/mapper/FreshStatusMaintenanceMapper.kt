/*
 * Turns a FreshStatusMaintenance DTO into a FreshStatus.Maintenance, parsing start and end strings
 * as ISO-8601 instants; a malformed string throws from Instant.parse.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.update.data.model.freshworks.FreshStatus
import com.lansario.lansario.update.data.remote.freshworks.model.FreshStatusMaintenance
import javax.inject.Inject
import org.threeten.bp.Instant

class FreshStatusMaintenanceMapper @Inject constructor() {

    fun mapFromDto(data: FreshStatusMaintenance): FreshStatus.Maintenance =
        FreshStatus.Maintenance(
            id = data.id,
            title = data.title,
            description = data.updates.firstOrNull()?.message ?: data.description,
            startDate = Instant.parse(data.startData),
            endDate = data.endDate?.let { Instant.parse(it) }
        )

}
