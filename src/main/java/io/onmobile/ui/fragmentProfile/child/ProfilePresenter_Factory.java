/*
 * Builds ProfilePresenter objects for the dependency graph. get asks the DataManager provider,
 * then the Preferences provider, and passes both to the constructor. It then runs the members
 * injector on the new presenter before returning it.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The members injector comes first, followed by the two constructor dependencies. create takes
   * its arguments in the same order.
   */
  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Nothing is cached here, so each call returns a new presenter built from the current provider
    // results.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector,
        new ProfilePresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new ProfilePresenter_Factory(
        profilePresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
