/*
 * Supplies FreshStatusIncidentMapper objects, which have no dependencies; every create() returns
 * the same factory, and get() constructs a new mapper on each call.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

public final class FreshStatusIncidentMapper_Factory implements Factory<FreshStatusIncidentMapper> {
  @Override
  public FreshStatusIncidentMapper get() {
    return newInstance();
  }

  public static FreshStatusIncidentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreshStatusIncidentMapper newInstance() {
    return new FreshStatusIncidentMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create() call.
     */
    private static final FreshStatusIncidentMapper_Factory INSTANCE = new FreshStatusIncidentMapper_Factory();
  }
}
