/*
 * Supplies TransCollectiveAdapter instances: the constructor receives the Activity from its
 * provider, and the members injector completes the object before it is returned.
 */
package io.onmobile.ui.activityCollective.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransCollectiveAdapter_Factory implements Factory<TransCollectiveAdapter> {
  /**
   * Applied to each adapter right after it is constructed.
   */
  private final MembersInjector<TransCollectiveAdapter> transCollectiveAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public TransCollectiveAdapter_Factory(
      MembersInjector<TransCollectiveAdapter> transCollectiveAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.transCollectiveAdapterMembersInjector = transCollectiveAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public TransCollectiveAdapter get() {
    // Nothing is cached here, so every get call yields a separate adapter and queries the Activity
    // provider again.
    return MembersInjectors.injectMembers(
        transCollectiveAdapterMembersInjector, new TransCollectiveAdapter(activityProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<TransCollectiveAdapter> create(
      MembersInjector<TransCollectiveAdapter> transCollectiveAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new TransCollectiveAdapter_Factory(
        transCollectiveAdapterMembersInjector, activityProvider);
  }
}
