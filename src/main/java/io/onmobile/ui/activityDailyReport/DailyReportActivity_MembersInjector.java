/*
 * Fills the Preferences field that DailyReportActivity exposes as mBasePreferences, using a
 * Provider handed in at construction; create is a static shortcut for the constructor.
 */
package io.onmobile.ui.activityDailyReport;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class DailyReportActivity_MembersInjector implements MembersInjector<DailyReportActivity> {
  private final Provider<Preferences> mBasePreferencesProvider;

  public DailyReportActivity_MembersInjector(Provider<Preferences> mBasePreferencesProvider) {
    this.mBasePreferencesProvider = mBasePreferencesProvider;
  }

  public static MembersInjector<DailyReportActivity> create(Provider<Preferences> mBasePreferencesProvider) {
    return new DailyReportActivity_MembersInjector(mBasePreferencesProvider);
  }

  @Override
  public void injectMembers(DailyReportActivity instance) {
    // A null target fails fast before the provider is touched, so no Preferences lookup happens
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesProvider.get();
  }
}
