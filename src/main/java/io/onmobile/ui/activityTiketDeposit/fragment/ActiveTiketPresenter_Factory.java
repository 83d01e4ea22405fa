/*
 * Makes a new ActiveTiketPresenter on each get(), passing a DataManager and a Preferences from the
 * two providers to its constructor. The members injector then completes any field injection before
 * the object is returned. create builds the factory the same way as the constructor.
 */
package io.onmobile.ui.activityTiketDeposit.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ActiveTiketPresenter_Factory implements Factory<ActiveTiketPresenter> {
  private final MembersInjector<ActiveTiketPresenter> activeTiketPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ActiveTiketPresenter_Factory(
      MembersInjector<ActiveTiketPresenter> activeTiketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.activeTiketPresenterMembersInjector = activeTiketPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ActiveTiketPresenter get() {
    // Arguments are fetched left to right, DataManager first. An exception from either provider
    // aborts before the presenter is built, and one from the members injector means no presenter
    // is returned.
    return MembersInjectors.injectMembers(
        activeTiketPresenterMembersInjector,
        new ActiveTiketPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ActiveTiketPresenter> create(
      MembersInjector<ActiveTiketPresenter> activeTiketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActiveTiketPresenter_Factory(activeTiketPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
