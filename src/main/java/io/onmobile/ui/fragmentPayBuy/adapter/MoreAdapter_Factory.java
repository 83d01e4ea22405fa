/*
 * Supplies MoreAdapter objects to Dagger by building each one from an Activity taken from the
 * provider. The members injector then completes the new adapter before it is returned.
 */
package io.onmobile.ui.fragmentPayBuy.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreAdapter_Factory implements Factory<MoreAdapter> {
  private final MembersInjector<MoreAdapter> moreAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MoreAdapter_Factory(
      MembersInjector<MoreAdapter> moreAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.moreAdapterMembersInjector = moreAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MoreAdapter get() {
    // No instance is cached here, so every get yields a new MoreAdapter. The constructor runs
    // before any member injection, so it sees only the Activity argument.
    return MembersInjectors.injectMembers(
        moreAdapterMembersInjector, new MoreAdapter(activityProvider.get()));
  }

  public static Factory<MoreAdapter> create(
      MembersInjector<MoreAdapter> moreAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MoreAdapter_Factory(moreAdapterMembersInjector, activityProvider);
  }
}
