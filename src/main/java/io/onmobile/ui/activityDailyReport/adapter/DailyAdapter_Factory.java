/*
 * Builds a DailyAdapter by asking the Activity provider for an Activity and passing it to the
 * constructor, then runs the members injector on the new object before returning it. Nothing is
 * cached, so each get call repeats both steps.
 */
package io.onmobile.ui.activityDailyReport.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DailyAdapter_Factory implements Factory<DailyAdapter> {
  private final MembersInjector<DailyAdapter> dailyAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public DailyAdapter_Factory(
      MembersInjector<DailyAdapter> dailyAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.dailyAdapterMembersInjector = dailyAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public DailyAdapter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so field injection happens only after the constructor has finished.
    return MembersInjectors.injectMembers(
        dailyAdapterMembersInjector, new DailyAdapter(activityProvider.get()));
  }

  public static Factory<DailyAdapter> create(
      MembersInjector<DailyAdapter> dailyAdapterMembersInjector, Provider<Activity> activityProvider) {
    return new DailyAdapter_Factory(dailyAdapterMembersInjector, activityProvider);
  }
}
