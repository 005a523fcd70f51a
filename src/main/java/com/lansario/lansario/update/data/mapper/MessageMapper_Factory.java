/*
 * Builds MessageMapper objects for Dagger from two dependencies: each get() reads a UserMapper and
 * a DateMapper from their providers and passes both to newInstance, making a new mapper per call.
 */
package com.lansario.lansario.update.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public MessageMapper_Factory(Provider<UserMapper> userMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public MessageMapper get() {
    // The arguments must stay in constructor order, with the user mapper first and the date mapper
    // second, and both providers are read each time.
    return newInstance(userMapperProvider.get(), dateMapperProvider.get());
  }

  public static MessageMapper_Factory create(Provider<UserMapper> userMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    return new MessageMapper_Factory(userMapperProvider, dateMapperProvider);
  }

  public static MessageMapper newInstance(UserMapper userMapper, DateMapper dateMapper) {
    return new MessageMapper(userMapper, dateMapper);
  }
}
