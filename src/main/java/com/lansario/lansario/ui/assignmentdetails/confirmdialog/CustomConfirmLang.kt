/*
 * Holds one string for each language code: de, en, fr, it, nl.
 */
package com.lansario.lansario.ui.assignmentdetails.confirmdialog

data class CustomConfirmLang(
        val de: String,
        val en: String,
        val fr: String,
        val it: String,
        val nl: String
)
