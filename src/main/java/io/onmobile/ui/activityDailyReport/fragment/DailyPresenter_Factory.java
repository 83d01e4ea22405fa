/*
 * Creates DailyPresenter instances in two stages: the constructor receives a DataManager and a
 * Preferences taken from their providers, and then the stored members injector fills any remaining
 * injectable fields. Each get call repeats the whole sequence, so the factory keeps no instance
 * between calls.
 */
package io.onmobile.ui.activityDailyReport.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class DailyPresenter_Factory implements Factory<DailyPresenter> {
  private final MembersInjector<DailyPresenter> dailyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public DailyPresenter_Factory(
      MembersInjector<DailyPresenter> dailyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.dailyPresenterMembersInjector = dailyPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DailyPresenter get() {
    // The DataManager is requested before the Preferences, matching the constructor's argument
    // order; a failure in either stops construction before the injector runs.
    return MembersInjectors.injectMembers(
        dailyPresenterMembersInjector,
        new DailyPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<DailyPresenter> create(
      MembersInjector<DailyPresenter> dailyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new DailyPresenter_Factory(dailyPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
