/*
 * Creates FreshworksRepository instances for Dagger from two mapper providers, one for incidents
 * and one for maintenance entries. Unlike the other repositories in this document, no
 * ProviderRealm or other realm is injected, only the two mappers. get() resolves both providers
 * and passes them to newInstance(), which invokes the constructor.
 */
package com.lansario.lansario.update.data.repository.freshworks;

import com.lansario.lansario.update.data.mapper.FreshStatusIncidentMapper;
import com.lansario.lansario.update.data.mapper.FreshStatusMaintenanceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreshworksRepository_Factory implements Factory<FreshworksRepository> {
  private final Provider<FreshStatusIncidentMapper> incidentMapperProvider;

  private final Provider<FreshStatusMaintenanceMapper> maintenanceMapperProvider;

  public FreshworksRepository_Factory(Provider<FreshStatusIncidentMapper> incidentMapperProvider,
      Provider<FreshStatusMaintenanceMapper> maintenanceMapperProvider) {
    this.incidentMapperProvider = incidentMapperProvider;
    this.maintenanceMapperProvider = maintenanceMapperProvider;
  }

  @Override
  public FreshworksRepository get() {
    // Passes the incident mapper first and the maintenance mapper second, matching the
    // constructor. Because the two mapper types differ, swapping them would not compile.
    return newInstance(incidentMapperProvider.get(), maintenanceMapperProvider.get());
  }

  public static FreshworksRepository_Factory create(
      Provider<FreshStatusIncidentMapper> incidentMapperProvider,
      Provider<FreshStatusMaintenanceMapper> maintenanceMapperProvider) {
    return new FreshworksRepository_Factory(incidentMapperProvider, maintenanceMapperProvider);
  }

  public static FreshworksRepository newInstance(FreshStatusIncidentMapper incidentMapper,
      FreshStatusMaintenanceMapper maintenanceMapper) {
    return new FreshworksRepository(incidentMapper, maintenanceMapper);
  }
}
