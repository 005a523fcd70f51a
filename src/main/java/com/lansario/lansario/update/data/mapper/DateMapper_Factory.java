/*
 * Supplies DateMapper objects, which take no arguments; create() hands back a single shared
 * factory, and each get() makes a new DateMapper.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

public final class DateMapper_Factory implements Factory<DateMapper> {
  @Override
  public DateMapper get() {
    return newInstance();
  }

  public static DateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateMapper newInstance() {
    return new DateMapper();
  }

  /**
   * Initialized by the JVM once, on first access.
   */
  private static final class InstanceHolder {
    private static final DateMapper_Factory INSTANCE = new DateMapper_Factory();
  }
}
