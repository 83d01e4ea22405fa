/*
 * Creates PinPresenter objects. A DataManager and a Preferences go from their providers into the
 * constructor, and the members injector then sets any injected fields before the presenter is
 * returned.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PinPresenter_Factory implements Factory<PinPresenter> {
  private final MembersInjector<PinPresenter> pinPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PinPresenter_Factory(
      MembersInjector<PinPresenter> pinPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.pinPresenterMembersInjector = pinPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PinPresenter get() {
    // No instance is kept between calls, so two get calls give two presenters, each built from
    // whatever its providers return at that time.
    return MembersInjectors.injectMembers(
        pinPresenterMembersInjector,
        new PinPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static wiring helper that only forwards its three arguments to the constructor.
   */
  public static Factory<PinPresenter> create(
      MembersInjector<PinPresenter> pinPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PinPresenter_Factory(
        pinPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
