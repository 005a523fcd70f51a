/*
 * Represents a timestamp list row as either an assignment header or a wrapped timestamp, each with
 * an integer id.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model

import com.lansario.lansario.update.data.model.Timestamp

sealed class TimestampListItem {

    abstract val id: Int

    data class HeaderData(
        val assignmentId: Int
    ) : TimestampListItem() {
        /**
         * The constant -1 gives every header the same id, whatever its assignmentId.
         */
        override val id: Int
            get() = -1
    }

    data class TimestampData(
        val timestamp: Timestamp
    ): TimestampListItem() {
        override val id: Int
            get() = timestamp.id
    }
}
