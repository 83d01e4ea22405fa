/*
 * Supplies PdamPresenter objects to Dagger: get fetches a DataManager and a Preferences from their
 * providers and constructs the presenter with them. It then runs the members injector on that
 * presenter and returns it. The create method is how the graph obtains this factory without
 * resolving anything early.
 */
package io.onmobile.ui.fragmentPdam;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PdamPresenter_Factory implements Factory<PdamPresenter> {
  private final MembersInjector<PdamPresenter> pdamPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PdamPresenter_Factory(
      MembersInjector<PdamPresenter> pdamPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.pdamPresenterMembersInjector = pdamPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PdamPresenter get() {
    // Constructor arguments are resolved first, in parameter order, and member injection follows
    // on the same object. Each call therefore returns a distinct, fully injected PdamPresenter.
    return MembersInjectors.injectMembers(
        pdamPresenterMembersInjector,
        new PdamPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<PdamPresenter> create(
      MembersInjector<PdamPresenter> pdamPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PdamPresenter_Factory(
        pdamPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
