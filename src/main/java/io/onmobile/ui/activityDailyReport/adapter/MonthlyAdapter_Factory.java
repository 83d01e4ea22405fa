/*
 * Produces a MonthlyAdapter on each get call, built from a freshly requested Activity and then
 * passed through the members injector. Constructor arguments are set first and injected fields
 * second.
 */
package io.onmobile.ui.activityDailyReport.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MonthlyAdapter_Factory implements Factory<MonthlyAdapter> {
  private final MembersInjector<MonthlyAdapter> monthlyAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MonthlyAdapter_Factory(
      MembersInjector<MonthlyAdapter> monthlyAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.monthlyAdapterMembersInjector = monthlyAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MonthlyAdapter get() {
    // The returned object is the one just constructed; injectMembers only fills its fields and
    // hands it back.
    return MembersInjectors.injectMembers(
        monthlyAdapterMembersInjector, new MonthlyAdapter(activityProvider.get()));
  }

  public static Factory<MonthlyAdapter> create(
      MembersInjector<MonthlyAdapter> monthlyAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MonthlyAdapter_Factory(monthlyAdapterMembersInjector, activityProvider);
  }
}
