/*
 * Makes a new MainPresenter on every get(). It passes the values of the DataManager and
 * Preferences providers to the constructor, then hands the presenter to the members injector for
 * field injection. The static create method wires the three inputs.
 */
package io.onmobile.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Runs on every new presenter, after its construction.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call builds a separate presenter and asks both providers again.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector, new MainPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> mainPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
