/*
 * Turns a FreshStatusIncident DTO into a FreshStatus.Incident, parsing its start and end strings
 * as ISO-8601 instants.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.update.data.model.freshworks.FreshStatus
import com.lansario.lansario.update.data.remote.freshworks.model.FreshStatusIncident
import javax.inject.Inject
import org.threeten.bp.Instant

class FreshStatusIncidentMapper @Inject constructor() {

    fun mapFromDto(data: FreshStatusIncident): FreshStatus.Incident = FreshStatus.Incident(
        id = data.id,
        title = data.title,
        description = data.updates.firstOrNull()?.message ?: data.description,
        startDate = Instant.parse(data.startData),
        endDate = data.endDate?.let { Instant.parse(it) }
    )

}
