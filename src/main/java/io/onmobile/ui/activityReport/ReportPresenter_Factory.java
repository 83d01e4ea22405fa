/*
 * Builds a fresh ReportPresenter on each get() call. The constructor takes a DataManager and a
 * Preferences from their providers, then the members injector fills any injectable fields and
 * methods on the new object before it is returned. create is a static shortcut for the
 * constructor.
 */
package io.onmobile.ui.activityReport;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReportPresenter get() {
    // Constructor arguments are evaluated left to right, so dataManagerProvider is asked before
    // preferencesProvider; MembersInjectors.injectMembers returns the same instance it was given,
    // after injection.
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector,
        new ReportPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReportPresenter_Factory(reportPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
