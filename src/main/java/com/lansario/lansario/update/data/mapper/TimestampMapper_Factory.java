/*
 * Supplies TimestampMapper objects to Dagger, pulling a DateMapper from the held provider on each
 * get() and passing it to the TimestampMapper constructor through newInstance.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimestampMapper_Factory implements Factory<TimestampMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public TimestampMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public TimestampMapper get() {
    return newInstance(dateMapperProvider.get());
  }

  public static TimestampMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    // Stores the provider only, so no DateMapper is requested until get() runs.
    return new TimestampMapper_Factory(dateMapperProvider);
  }

  public static TimestampMapper newInstance(DateMapper dateMapper) {
    return new TimestampMapper(dateMapper);
  }
}
