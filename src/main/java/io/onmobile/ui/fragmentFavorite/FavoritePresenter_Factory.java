/*
 * Builds a FavoritePresenter by passing a DataManager and a Preferences from their providers into
 * the constructor. It then lets the stored MembersInjector complete any field or method injection
 * on that object. Each get call returns a newly constructed presenter.
 */
package io.onmobile.ui.fragmentFavorite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  /**
   * Applied to each presenter after its constructor has finished and before get returns it.
   */
  private final MembersInjector<FavoritePresenter> favoritePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Preferences> preferencesProvider;

  public FavoritePresenter_Factory(
      MembersInjector<FavoritePresenter> favoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {  
    this.favoritePresenterMembersInjector = favoritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoritePresenter get() {
    // Left-to-right argument evaluation queries the DataManager provider before the Preferences
    // provider. MembersInjectors.injectMembers returns the very instance it filled.
    return MembersInjectors.injectMembers(
        favoritePresenterMembersInjector,
        new FavoritePresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<FavoritePresenter> create(
      MembersInjector<FavoritePresenter> favoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FavoritePresenter_Factory(
        favoritePresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider);
  }
}
