/*
 * Provides a suspend status lookup wrapped in Result. As written, it makes no request and always
 * returns a successful empty list.
 */
package com.lansario.lansario.update.data.repository.freshworks

import com.lansario.lansario.update.data.mapper.FreshStatusIncidentMapper
import com.lansario.lansario.update.data.mapper.FreshStatusMaintenanceMapper
import com.lansario.lansario.update.data.model.freshworks.FreshStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreshworksRepository @Inject constructor(
    private val incidentMapper: FreshStatusIncidentMapper,
    private val maintenanceMapper: FreshStatusMaintenanceMapper
) {

    /**
     * It never returns a failure, so callers cannot tell this result apart from a real response
     * that has no entries.
     */
    suspend fun getFreshStatus(): Result<List<FreshStatus>> {
        return Result.success(emptyList())
    }
}
