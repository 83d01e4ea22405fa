/*
 * Produces AreaPajakPresenter objects on request. Each get call runs the constructor with a
 * DataManager and Preferences taken from the stored providers. It then passes the new object
 * through a members injector before returning it.
 */
package io.onmobile.ui.fragmentPajak;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class AreaPajakPresenter_Factory implements Factory<AreaPajakPresenter> {
  private final MembersInjector<AreaPajakPresenter> areaPajakPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only keeps references; no provider or injector is invoked until get is called.
   */
  public AreaPajakPresenter_Factory(
      MembersInjector<AreaPajakPresenter> areaPajakPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.areaPajakPresenterMembersInjector = areaPajakPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AreaPajakPresenter get() {
    // Constructor injection happens first and member injection second. Any injected fields are
    // therefore not yet set while the AreaPajakPresenter constructor runs. Each call uses new, so
    // two calls give two distinct presenters.
    return MembersInjectors.injectMembers(
        areaPajakPresenterMembersInjector,
        new AreaPajakPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<AreaPajakPresenter> create(MembersInjector<AreaPajakPresenter> areaPajakPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new AreaPajakPresenter_Factory(areaPajakPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
