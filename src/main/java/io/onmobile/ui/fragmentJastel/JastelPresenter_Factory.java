/*
 * Builds JastelPresenter objects for Dagger. get constructs a new presenter from a DataManager and
 * Preferences, then hands it to a members injector for field injection before returning it. The
 * providers and injector are fixed when the factory is built through create or the constructor.
 */
package io.onmobile.ui.fragmentJastel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class JastelPresenter_Factory implements Factory<JastelPresenter> {
  private final MembersInjector<JastelPresenter> jastelPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public JastelPresenter_Factory(MembersInjector<JastelPresenter> jastelPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.jastelPresenterMembersInjector = jastelPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public JastelPresenter get() {
    // Java evaluates arguments left to right, so the DataManager is obtained before the
    // Preferences. Field injection runs only after the constructor finishes, and get returns the
    // same object it passed in.
    return MembersInjectors.injectMembers(
        jastelPresenterMembersInjector,
        new JastelPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<JastelPresenter> create(MembersInjector<JastelPresenter> jastelPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new JastelPresenter_Factory(jastelPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
