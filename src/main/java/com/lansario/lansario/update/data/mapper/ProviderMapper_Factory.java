/*
 * Creates ProviderMapper objects for Dagger; each get() reads an EmployeeMapper from the stored
 * provider and hands it to newInstance, so every call produces a new ProviderMapper.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderMapper_Factory implements Factory<ProviderMapper> {
  private final Provider<EmployeeMapper> employeeMapperProvider;

  public ProviderMapper_Factory(Provider<EmployeeMapper> employeeMapperProvider) {
    this.employeeMapperProvider = employeeMapperProvider;
  }

  @Override
  public ProviderMapper get() {
    // The provider is consulted on every call rather than cached.
    return newInstance(employeeMapperProvider.get());
  }

  public static ProviderMapper_Factory create(Provider<EmployeeMapper> employeeMapperProvider) {
    return new ProviderMapper_Factory(employeeMapperProvider);
  }

  public static ProviderMapper newInstance(EmployeeMapper employeeMapper) {
    return new ProviderMapper(employeeMapper);
  }
}
