/*
 * Holds shared string keys for check-in, timestamp, barcode, sign-form and reporting-form
 * arguments, so that senders and receivers use the same spelling.
 */
package com.lansario.lansario.update.ui.utils

object Constants {
    const val KEY_CHECK_IN_ARGS = "check_in_args"
    const val KEY_CHECK_IN_TIMESTAMP_CONTAINER_ARGS = "check_in_timestamp_container_args"
    const val KEY_TIMESTAMP_ARGS = "timestamp_args"
    const val KEY_BARCODE_ARGS = "barcode_args"
    const val KEY_SIGN_FORM_ARGS = "sign_form_args"
    const val KEY_REPORTING_FORMS_ARGS = "reporting_form_args"
}
