/*
 * Gives Dagger FreshStatusMaintenanceMapper objects; because the mapper takes no arguments, one
 * factory instance is shared through create(), and get() simply calls newInstance.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

public final class FreshStatusMaintenanceMapper_Factory implements Factory<FreshStatusMaintenanceMapper> {
  @Override
  public FreshStatusMaintenanceMapper get() {
    return newInstance();
  }

  public static FreshStatusMaintenanceMapper_Factory create() {
    // Returns the same object on every call, and the holder class ensures it is initialized once
    // and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static FreshStatusMaintenanceMapper newInstance() {
    return new FreshStatusMaintenanceMapper();
  }

  private static final class InstanceHolder {
    private static final FreshStatusMaintenanceMapper_Factory INSTANCE = new FreshStatusMaintenanceMapper_Factory();
  }
}
