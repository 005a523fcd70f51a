/*
 * Builds AssignmentRepository objects for Dagger. It holds one Provider per constructor argument
 * and resolves them only when get() is called. create() wraps the providers in a factory. get()
 * pulls a ProviderRealm, an AssignmentRealm and an AssignmentMapper and hands them to
 * newInstance(), which calls the constructor directly. Calls share no state beyond the three
 * stored providers.
 */
package com.lansario.lansario.update.data.repository.assignment;

import com.lansario.lansario.update.data.local.AssignmentRealm;
import com.lansario.lansario.update.data.local.ProviderRealm;
import com.lansario.lansario.update.data.mapper.AssignmentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentRepository_Factory implements Factory<AssignmentRepository> {
  private final Provider<ProviderRealm> providerRealmProvider;

  private final Provider<AssignmentRealm> assignmentRealmProvider;

  private final Provider<AssignmentMapper> assignmentMapperProvider;

  public AssignmentRepository_Factory(Provider<ProviderRealm> providerRealmProvider,
      Provider<AssignmentRealm> assignmentRealmProvider,
      Provider<AssignmentMapper> assignmentMapperProvider) {
    this.providerRealmProvider = providerRealmProvider;
    this.assignmentRealmProvider = assignmentRealmProvider;
    this.assignmentMapperProvider = assignmentMapperProvider;
  }

  @Override
  public AssignmentRepository get() {
    // Each call resolves all three providers, left to right as Java evaluates arguments, and
    // builds a fresh repository. Whether the realms and mapper are shared between repositories
    // depends on how the providers are bound.
    return newInstance(providerRealmProvider.get(), assignmentRealmProvider.get(), assignmentMapperProvider.get());
  }

  public static AssignmentRepository_Factory create(
      Provider<ProviderRealm> providerRealmProvider,
      Provider<AssignmentRealm> assignmentRealmProvider,
      Provider<AssignmentMapper> assignmentMapperProvider) {
    return new AssignmentRepository_Factory(providerRealmProvider, assignmentRealmProvider, assignmentMapperProvider);
  }

  public static AssignmentRepository newInstance(ProviderRealm providerRealm,
      AssignmentRealm assignmentRealm, AssignmentMapper assignmentMapper) {
    return new AssignmentRepository(providerRealm, assignmentRealm, assignmentMapper);
  }
}
