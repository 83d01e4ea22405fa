/*
 * Creates a LanggananPresenter from a DataManager and a Preferences supplied by providers. It then
 * runs the stored MembersInjector on the new object before returning it. Every get call constructs
 * a separate presenter.
 */
package io.onmobile.ui.fragmentFavorite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class LanggananPresenter_Factory implements Factory<LanggananPresenter> {
  /**
   * Runs on each presenter after construction, so members it sets are ready when get returns.
   */
  private final MembersInjector<LanggananPresenter> langgananPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Preferences> preferencesProvider;

  public LanggananPresenter_Factory(
      MembersInjector<LanggananPresenter> langgananPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {  
    this.langgananPresenterMembersInjector = langgananPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanggananPresenter get() {
    // Arguments are evaluated left to right, so the DataManager is fetched first. injectMembers
    // returns the same instance it received.
    return MembersInjectors.injectMembers(
        langgananPresenterMembersInjector,
        new LanggananPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<LanggananPresenter> create(
      MembersInjector<LanggananPresenter> langgananPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new LanggananPresenter_Factory(
        langgananPresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider);
  }
}
