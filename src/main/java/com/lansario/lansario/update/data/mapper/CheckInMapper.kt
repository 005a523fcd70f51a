/*
 * Converts Realm check-in records (SCheckIn) into CheckIn models one to one, in input order, with
 * the injected DateMapper parsing the timestamp string.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.SCheckIn
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.model.checkin.CheckIn
import com.lansario.lansario.update.data.model.checkin.CheckInType

import javax.inject.Inject

class CheckInMapper @Inject constructor(private val dateMapper: DateMapper) {

    fun mapFromRealm(data: List<SCheckIn>): List<CheckIn> =
        data.map { checkIn ->
            mapFromRealm(checkIn)
        }

    /**
     * A nonzero serverId marks the check-in as uploaded. An unknown type code falls back to
     * CheckInType.NONE, an unknown source falls back to QR, and a null hash becomes an empty
     * string.
     */
    fun mapFromRealm(data: SCheckIn): CheckIn =
        with(data) {
            CheckIn(
                id = id,
                assignmentId = assignmentId,
                providerId = providerIdentifier,
                isUploaded = serverId != 0,
                timestamp = dateMapper.mapFromString(timestamp),
                type = CheckInType.entries.firstOrNull { it.type == data.type } ?: CheckInType.NONE,
                source = CheckInVerificationType.entries.firstOrNull { it.source == data.source } ?: CheckInVerificationType.QR,
                hash = hash ?: ""
            )
        }
}
