package io.onmobile.ui.fragmentFavorite.adapter.test;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a FavoriteAdapter from an Activity and the ItemAdapter provider, then injects its fields.
 * The adapter asks the item provider again for each holder it creates.
 */
public final class FavoriteAdapter_Factory implements Factory<FavoriteAdapter> {
  private final MembersInjector<FavoriteAdapter> favoriteAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<ItemAdapter> itemAdapterProvider;

  public FavoriteAdapter_Factory(
      MembersInjector<FavoriteAdapter> favoriteAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<ItemAdapter> itemAdapterProvider) {
    this.favoriteAdapterMembersInjector = favoriteAdapterMembersInjector;
    this.activityProvider = activityProvider;
    this.itemAdapterProvider = itemAdapterProvider;
  }

  @Override
  public FavoriteAdapter get() {
    // Field injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        favoriteAdapterMembersInjector,
        new FavoriteAdapter(activityProvider.get(), itemAdapterProvider));
  }

  public static Factory<FavoriteAdapter> create(
      MembersInjector<FavoriteAdapter> favoriteAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<ItemAdapter> itemAdapterProvider) {
    return new FavoriteAdapter_Factory(
        favoriteAdapterMembersInjector, activityProvider, itemAdapterProvider);
  }
}
