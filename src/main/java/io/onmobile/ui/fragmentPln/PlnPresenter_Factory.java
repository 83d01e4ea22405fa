/*
 * Builds PlnPresenter objects by constructor injection. A DataManager and a Preferences are drawn
 * from their providers and passed to the constructor. The members injector then runs on the new
 * presenter before it is returned. The static create method and the constructor produce the same
 * factory.
 */
package io.onmobile.ui.fragmentPln;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PlnPresenter_Factory implements Factory<PlnPresenter> {
  private final MembersInjector<PlnPresenter> plnPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PlnPresenter_Factory(
      MembersInjector<PlnPresenter> plnPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.plnPresenterMembersInjector = plnPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PlnPresenter get() {
    // Arguments are evaluated left to right, so dataManagerProvider is asked before
    // preferencesProvider. Each get call builds a separate presenter, and no instance is kept
    // between calls.
    return MembersInjectors.injectMembers(
        plnPresenterMembersInjector,
        new PlnPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<PlnPresenter> create(
      MembersInjector<PlnPresenter> plnPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PlnPresenter_Factory(
        plnPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
