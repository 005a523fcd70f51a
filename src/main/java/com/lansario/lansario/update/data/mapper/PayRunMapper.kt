/*
 * Collapses flat pay-run rows, each carrying one file, into PayRun models, parsing optional start
 * and end strings with DateMapper.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.payruns.PayRun
import com.lansario.lansario.update.data.remote.payslips.model.PayRunDto
import javax.inject.Inject

class PayRunMapper @Inject constructor(
    private val dateMapper: DateMapper
) {

    /**
     * Rows are keyed by payRunId twice: groupBy collects every row's file, while associateBy keeps
     * only the last row per payRunId for the other fields. Example: rows with payRunId 7, 7, 9
     * give two PayRuns; the one for 7 takes id and name from the second row and holds two files.
     */
    fun mapFromDto(data: List<PayRunDto>): List<PayRun> {
        val files = data.groupBy { it.payRunId }
            .mapValues { data ->
                data.value.map { payRunDto ->
                    File(
                        id = payRunDto.fileId,
                        name = payRunDto.fileName,
                        url = payRunDto.filePublicUrl
                    )
                }
            }

        return data.associateBy { it.payRunId }
            .values.map { payRunDto ->
                PayRun(
                    id = payRunDto.id,
                    name = payRunDto.payRunName,
                    startDate = payRunDto.payRunStart?.let { dateMapper.mapFromString(it) },
                    endDate = payRunDto.payRunEnd?.let { dateMapper.mapFromString(it) },
                    projects = payRunDto.projects?.split(",") ?: emptyList(),
                    files = files[payRunDto.payRunId] ?: emptyList()
                )
            }
    }

}
