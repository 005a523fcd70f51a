/*
 * Defines two page constants, CHECK_IN and TIMESTAMP, for selecting pages.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.model

enum class CheckInTimestampPage {
    CHECK_IN,
    TIMESTAMP
}
