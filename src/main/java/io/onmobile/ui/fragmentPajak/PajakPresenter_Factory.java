/*
 * Makes PajakPresenter objects. get constructs one with a DataManager and Preferences from the
 * stored providers, then runs the members injector on it before returning it. create is a static
 * shortcut to the same constructor.
 */
package io.onmobile.ui.fragmentPajak;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PajakPresenter_Factory implements Factory<PajakPresenter> {
  private final MembersInjector<PajakPresenter> pajakPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the injector and both providers; nothing is resolved until get runs, so lookups happen
   * on each call.
   */
  public PajakPresenter_Factory(MembersInjector<PajakPresenter> pajakPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.pajakPresenterMembersInjector = pajakPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PajakPresenter get() {
    // Because new runs on each call, two get calls return two distinct presenters. The DataManager
    // is requested before the Preferences, following Java's left-to-right argument order.
    return MembersInjectors.injectMembers(
        pajakPresenterMembersInjector,
        new PajakPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<PajakPresenter> create(MembersInjector<PajakPresenter> pajakPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new PajakPresenter_Factory(pajakPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
