/*
 * Creates SeatPresenter objects: the DataManager and Preferences providers feed the constructor,
 * and the stored members injector then fills any injected fields on the new presenter before get
 * returns it.
 */
package io.onmobile.ui.fragmentTrain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class SeatPresenter_Factory implements Factory<SeatPresenter> {
  private final MembersInjector<SeatPresenter> seatPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public SeatPresenter_Factory(
      MembersInjector<SeatPresenter> seatPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.seatPresenterMembersInjector = seatPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SeatPresenter get() {
    // Each get asks both providers again, so whether two presenters share a DataManager or
    // Preferences depends on how those providers are scoped, not on this class.
    return MembersInjectors.injectMembers(
        seatPresenterMembersInjector,
        new SeatPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same three arguments.
   */
  public static Factory<SeatPresenter> create(
      MembersInjector<SeatPresenter> seatPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new SeatPresenter_Factory(
        seatPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
