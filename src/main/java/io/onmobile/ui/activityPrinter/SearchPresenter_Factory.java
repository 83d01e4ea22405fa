/*
 * Creates SearchPresenter objects from a DataManager and Preferences. get() pulls one of each from
 * its provider and hands them to the constructor. It then lets searchPresenterMembersInjector fill
 * the remaining members before returning the presenter. create() is a static shortcut for the
 * constructor.
 */
package io.onmobile.ui.activityPrinter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The three arguments are stored as given without null checks, so a null provider fails only
   * when get() is called.
   */
  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * There is no caching here: every call constructs a new presenter and queries both providers
   * again, DataManager first.
   */
  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new SearchPresenter_Factory(
        searchPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
