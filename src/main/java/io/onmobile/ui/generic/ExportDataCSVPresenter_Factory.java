/*
 * Supplies ExportDataCSVPresenter objects: get() fetches a DataManager and Preferences from the
 * providers, builds a new presenter with them, runs the members injector over it and returns that
 * instance.
 */
package io.onmobile.ui.generic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ExportDataCSVPresenter_Factory implements Factory<ExportDataCSVPresenter> {
  private final MembersInjector<ExportDataCSVPresenter> exportDataCSVPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only the providers are stored; nothing is fetched until get() is called.
   */
  public ExportDataCSVPresenter_Factory(
      MembersInjector<ExportDataCSVPresenter> exportDataCSVPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider){
    this.exportDataCSVPresenterMembersInjector = exportDataCSVPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExportDataCSVPresenter get() {
    return MembersInjectors.injectMembers(exportDataCSVPresenterMembersInjector, new ExportDataCSVPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ExportDataCSVPresenter> create(
      MembersInjector<ExportDataCSVPresenter> exportDataCSVPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new ExportDataCSVPresenter_Factory(exportDataCSVPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
