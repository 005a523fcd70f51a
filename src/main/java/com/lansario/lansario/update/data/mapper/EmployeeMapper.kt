/*
 * Copies a stored SEmployee into an Employee, passing id, first name, last name, email and mobile
 * positionally in that order.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.SEmployee
import com.lansario.lansario.update.data.model.provider.Employee
import javax.inject.Inject

class EmployeeMapper @Inject constructor() {

    fun mapFromRealm(employee: SEmployee): Employee {
        return Employee(
            employee.id,
            employee.firstName,
            employee.lastName,
            employee.email,
            employee.mobile
        )
    }
}
