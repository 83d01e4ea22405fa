/*
 * Produces PasswordPresenter objects in two steps. It first constructs the presenter with a
 * DataManager and a Preferences from the providers, then runs the members injector on it and
 * returns it. The Pin and Profile presenter factories in this package follow the same pattern.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> passwordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.passwordPresenterMembersInjector = passwordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Every call yields a new presenter. The DataManager and Preferences passed in are whatever
    // the providers return at that moment, requested in that order.
    return MembersInjectors.injectMembers(
        passwordPresenterMembersInjector,
        new PasswordPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PasswordPresenter_Factory(
        passwordPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
