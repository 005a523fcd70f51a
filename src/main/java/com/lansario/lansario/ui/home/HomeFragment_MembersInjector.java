/*
 * Injects the repository dependency into a HomeFragment. A Provider is kept, and each
 * injectMembers call fetches an instance from it and hands it to the static helper. That helper
 * writes the fragment's field directly, so the field must not be private.
 */
package com.lansario.lansario.ui.home;

import com.lansario.lansario.update.data.repository.freshworks.FreshworksRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FreshworksRepository> freshworksRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<FreshworksRepository> freshworksRepositoryProvider) {
    this.freshworksRepositoryProvider = freshworksRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FreshworksRepository> freshworksRepositoryProvider) {
    return new HomeFragment_MembersInjector(freshworksRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFreshworksRepository(instance, freshworksRepositoryProvider.get());
  }

  public static void injectFreshworksRepository(HomeFragment instance,
      FreshworksRepository freshworksRepository) {
    instance.freshworksRepository = freshworksRepository;
  }
}
