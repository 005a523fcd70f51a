/*
 * Supplies CheckInMapper objects to Dagger, reading a DateMapper from the stored provider on every
 * get() and giving it to the CheckInMapper constructor through newInstance.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInMapper_Factory implements Factory<CheckInMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public CheckInMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public CheckInMapper get() {
    return newInstance(dateMapperProvider.get());
  }

  public static CheckInMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    // Wraps the provider without calling it, so no DateMapper is obtained yet.
    return new CheckInMapper_Factory(dateMapperProvider);
  }

  public static CheckInMapper newInstance(DateMapper dateMapper) {
    return new CheckInMapper(dateMapper);
  }
}
