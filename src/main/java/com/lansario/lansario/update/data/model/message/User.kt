/*
 * Identifies the sender or recipient of a Message by numeric id, name, email and type string.
 */
package com.lansario.lansario.update.data.model.message

data class User(
    val userId: Int,
    val name: String,
    val email: String,
    val userType: String
)
