/*
 * Builds an AddFavoritePresenter by passing a DataManager and a Preferences to its constructor,
 * then hands the new object to a MembersInjector for field injection. Each get call yields a new
 * presenter, since nothing is cached here.
 */
package io.onmobile.ui.activityAddFavorite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class AddFavoritePresenter_Factory implements Factory<AddFavoritePresenter> {
  private final MembersInjector<AddFavoritePresenter> addFavoritePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public AddFavoritePresenter_Factory(
      MembersInjector<AddFavoritePresenter> addFavoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.addFavoritePresenterMembersInjector = addFavoritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddFavoritePresenter get() {
    // The constructor runs first with both provided arguments, and only then are members injected,
    // so the constructor cannot rely on injected fields. MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        addFavoritePresenterMembersInjector,
        new AddFavoritePresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<AddFavoritePresenter> create(
      MembersInjector<AddFavoritePresenter> addFavoritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new AddFavoritePresenter_Factory(
        addFavoritePresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
