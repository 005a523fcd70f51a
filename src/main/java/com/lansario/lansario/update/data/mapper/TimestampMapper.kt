/*
 * Maps stored STimestamp records into Timestamp models, singly or as a list in the same order,
 * with the date string parsed by DateMapper.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.STimestamp
import com.lansario.lansario.update.data.model.Timestamp
import javax.inject.Inject

class TimestampMapper @Inject constructor(
    private val dateMapper: DateMapper
) {

    fun mapFromRealm(data: List<STimestamp>): List<Timestamp> = data.map { mapFromRealm(it) }

    fun mapFromRealm(data: STimestamp): Timestamp {
        return Timestamp(
            id = data.id,
            assignmentId = data.assignmentId,
            providerId = data.plannerId,
            timestamp = dateMapper.mapFromString(data.date),
            latitude = data.latitude,
            longitude = data.longitude,
            remarks = data.remarks,
            hasFiles = data.files.isNotEmpty()
        )
    }
}
