/*
 * Converts a stored SProvider into a Provider, taking its name from getName() and passing the
 * nested employee through EmployeeMapper's field-by-field copy.
 */
package com.lansario.lansario.update.data.mapper

import com.lansario.lansario.model.SProvider
import com.lansario.lansario.update.data.model.provider.Provider
import javax.inject.Inject

class ProviderMapper @Inject constructor(
    private val employeeMapper: EmployeeMapper
) {

    fun mapFromRealm(provider: SProvider): Provider {
        return Provider(
            id = provider.identifier,
            name = provider.getName(),
            token = provider.token,
            employee = employeeMapper.mapFromRealm(provider.employee)
        )
    }
}
