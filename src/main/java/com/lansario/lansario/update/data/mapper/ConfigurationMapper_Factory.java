/*
 * Supplies ConfigurationMapper objects, which need no dependencies; create() returns one shared
 * factory, while each get() builds a new mapper.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  /**
   * The holder class is initialized by the JVM on first access to INSTANCE, so the single factory
   * is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}
