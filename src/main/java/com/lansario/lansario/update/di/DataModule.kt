/*
 * Hilt singleton-component module that supplies one shared default Realm and one settings data
 * source.
 */
package com.lansario.lansario.update.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.lansario.lansario.update.data.local.ProviderModuleSettingsDatasource
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // Singleton scope opens this default Realm once and reuses it for every injection.
        return Realm.getDefaultInstance()
    }

    @Provides
    @Singleton
    fun providerModuleSettingsDatasource(): ProviderModuleSettingsDatasource {
        return ProviderModuleSettingsDatasource.getInstance()
    }
}
