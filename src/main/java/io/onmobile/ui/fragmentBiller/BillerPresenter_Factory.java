/*
 * Builds a BillerPresenter on each get call. It takes a DataManager and Preferences from their
 * providers and passes them to the constructor, then runs the held members injector over the new
 * presenter before returning it. Constructor arguments are therefore set first and any injected
 * fields second.
 */
package io.onmobile.ui.fragmentBiller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class BillerPresenter_Factory implements Factory<BillerPresenter> {
  private final MembersInjector<BillerPresenter> billerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public BillerPresenter_Factory(
      MembersInjector<BillerPresenter> billerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.billerPresenterMembersInjector = billerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BillerPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller
    // receives this presenter after its fields are filled.
    return MembersInjectors.injectMembers(
        billerPresenterMembersInjector, new BillerPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<BillerPresenter> create(
      MembersInjector<BillerPresenter> billerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new BillerPresenter_Factory(billerPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
