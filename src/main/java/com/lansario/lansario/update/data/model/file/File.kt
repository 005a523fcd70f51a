/*
 * A file's id, name and url, held as a plain value.
 */
package com.lansario.lansario.update.data.model.file

data class File(
        val id: Int,
        val name: String,
        val url: String
)
