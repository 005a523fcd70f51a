/*
 * Builds AssignmentMapper objects for Dagger; each get() asks the provider for a DateMapper and
 * passes it to newInstance, so every call makes a new mapper.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentMapper_Factory implements Factory<AssignmentMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public AssignmentMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public AssignmentMapper get() {
    // Whether the DateMapper is shared between mappers depends on the provider, not on this code.
    return newInstance(dateMapperProvider.get());
  }

  public static AssignmentMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    return new AssignmentMapper_Factory(dateMapperProvider);
  }

  public static AssignmentMapper newInstance(DateMapper dateMapper) {
    return new AssignmentMapper(dateMapper);
  }
}
