/*
 * Parcelable wrapper that passes a single assignment id between Android components.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInArgs(
    val assignmentId: Int
) : Parcelable
