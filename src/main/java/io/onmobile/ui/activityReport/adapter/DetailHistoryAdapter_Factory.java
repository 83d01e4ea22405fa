/*
 * Supplies a new DetailHistoryAdapter on every get(), built around the Activity from
 * activityProvider. The adapter then passes through the members injector, so field injection runs
 * before the caller sees it.
 */
package io.onmobile.ui.activityReport.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailHistoryAdapter_Factory implements Factory<DetailHistoryAdapter> {
  private final MembersInjector<DetailHistoryAdapter> detailHistoryAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public DetailHistoryAdapter_Factory(
      MembersInjector<DetailHistoryAdapter> detailHistoryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.detailHistoryAdapterMembersInjector = detailHistoryAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailHistoryAdapter get() {
    // Nothing is cached here: two get() calls give two adapters, though both wrap the same
    // Activity if that provider returns one object.
    return MembersInjectors.injectMembers(
        detailHistoryAdapterMembersInjector, new DetailHistoryAdapter(activityProvider.get()));
  }

  public static Factory<DetailHistoryAdapter> create(
      MembersInjector<DetailHistoryAdapter> detailHistoryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new DetailHistoryAdapter_Factory(detailHistoryAdapterMembersInjector, activityProvider);
  }
}
