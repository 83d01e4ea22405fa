/*
 * Returns a new MonthlyPresenter on each get call by taking a DataManager and a Preferences from
 * their providers and passing both to the constructor. It then runs the members injector over the
 * result, so constructor arguments are in place before any field injection.
 */
package io.onmobile.ui.activityDailyReport.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class MonthlyPresenter_Factory implements Factory<MonthlyPresenter> {
  private final MembersInjector<MonthlyPresenter> monthlyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public MonthlyPresenter_Factory(
      MembersInjector<MonthlyPresenter> monthlyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.monthlyPresenterMembersInjector = monthlyPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MonthlyPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives
    // this freshly built presenter after its fields are filled.
    return MembersInjectors.injectMembers(
        monthlyPresenterMembersInjector,
        new MonthlyPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<MonthlyPresenter> create(
      MembersInjector<MonthlyPresenter> monthlyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new MonthlyPresenter_Factory(monthlyPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
