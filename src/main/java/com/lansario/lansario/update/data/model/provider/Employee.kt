package com.lansario.lansario.update.data.model.provider

/**
 * The employee signed in under a provider, as the profile shows it. Email and phone may be missing.
 */
data class Employee(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?
)
