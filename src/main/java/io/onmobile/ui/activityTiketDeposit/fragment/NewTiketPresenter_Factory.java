/*
 * Builds a new NewTiketPresenter on each get(). A DataManager and a Preferences come from their
 * providers into the constructor, then the members injector runs on the fresh object, and that
 * injected object is what get() returns. create wraps the constructor for static use.
 */
package io.onmobile.ui.activityTiketDeposit.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NewTiketPresenter_Factory implements Factory<NewTiketPresenter> {
  private final MembersInjector<NewTiketPresenter> newTiketPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public NewTiketPresenter_Factory(
      MembersInjector<NewTiketPresenter> newTiketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.newTiketPresenterMembersInjector = newTiketPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NewTiketPresenter get() {
    // Nothing is cached, so two get() calls give two presenters; they share a DataManager or
    // Preferences only if those providers return one object each time.
    return MembersInjectors.injectMembers(
        newTiketPresenterMembersInjector,
        new NewTiketPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<NewTiketPresenter> create(
      MembersInjector<NewTiketPresenter> newTiketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NewTiketPresenter_Factory(newTiketPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
