/*
 * Wraps DataModule's providerModuleSettingsDatasource() binding as a Dagger Factory that needs no
 * inputs. Every get() delegates to the static method, which calls the module again, so any reuse
 * of the datasource rests with DataModule.
 */
package com.lansario.lansario.update.di;

import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProviderModuleSettingsDatasourceFactory implements Factory<ProviderModuleSettingsDatasource> {
  @Override
  public ProviderModuleSettingsDatasource get() {
    return providerModuleSettingsDatasource();
  }

  public static DataModule_ProviderModuleSettingsDatasourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderModuleSettingsDatasource providerModuleSettingsDatasource() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providerModuleSettingsDatasource());
  }

  /**
   * The holder class delays building the single factory instance until create() first touches it,
   * following JVM class-initialization rules, which also make that first creation happen once
   * across threads.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProviderModuleSettingsDatasourceFactory INSTANCE = new DataModule_ProviderModuleSettingsDatasourceFactory();
  }
}
