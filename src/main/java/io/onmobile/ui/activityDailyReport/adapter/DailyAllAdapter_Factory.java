/*
 * Supplies DailyAllAdapter objects: each get call obtains an Activity from its provider and
 * constructs the adapter with it. The stored members injector then fills any injectable fields
 * before the adapter is handed back.
 */
package io.onmobile.ui.activityDailyReport.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DailyAllAdapter_Factory implements Factory<DailyAllAdapter> {
  private final MembersInjector<DailyAllAdapter> dailyAllAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public DailyAllAdapter_Factory(
      MembersInjector<DailyAllAdapter> dailyAllAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.dailyAllAdapterMembersInjector = dailyAllAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public DailyAllAdapter get() {
    // If the Activity provider throws, no adapter is built and the injector never runs.
    return MembersInjectors.injectMembers(
        dailyAllAdapterMembersInjector, new DailyAllAdapter(activityProvider.get()));
  }

  public static Factory<DailyAllAdapter> create(
      MembersInjector<DailyAllAdapter> dailyAllAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new DailyAllAdapter_Factory(dailyAllAdapterMembersInjector, activityProvider);
  }
}
