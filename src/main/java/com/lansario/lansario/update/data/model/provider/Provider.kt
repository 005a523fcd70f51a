/*
 * Groups a provider's id, name, token and Employee record together.
 */
package com.lansario.lansario.update.data.model.provider

data class Provider(
    val id: String,
    val name: String,
    val token: String,
    val employee: Employee
)
