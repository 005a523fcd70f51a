/*
 * Five error kinds for the sign flow, each tied to one entry.
 */
package com.lansario.lansario.ui.workdata

enum class ESignErrors {
    EMPLOYEE_NAME, CLIENT_NAME, NAME, EMAIL, SIGN
}
