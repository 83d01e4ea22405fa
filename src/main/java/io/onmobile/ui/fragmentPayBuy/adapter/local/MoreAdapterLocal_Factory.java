/*
 * Supplies MoreAdapterLocal objects to Dagger. Each get call constructs one with an Activity from
 * the provider, then lets the members injector fill its injected members before returning it.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreAdapterLocal_Factory implements Factory<MoreAdapterLocal> {
  private final MembersInjector<MoreAdapterLocal> moreAdapterLocalMembersInjector;

  private final Provider<Activity> activityProvider;

  public MoreAdapterLocal_Factory(
      MembersInjector<MoreAdapterLocal> moreAdapterLocalMembersInjector,
      Provider<Activity> activityProvider) {
    this.moreAdapterLocalMembersInjector = moreAdapterLocalMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MoreAdapterLocal get() {
    // The Activity is requested on every call rather than stored at creation time. Each call
    // therefore builds its adapter with whatever the provider currently yields.
    return MembersInjectors.injectMembers(
        moreAdapterLocalMembersInjector,
        new MoreAdapterLocal(activityProvider.get()));
  }

  /**
   * Wrapping is all this does; construction is deferred until get.
   */
  public static Factory<MoreAdapterLocal> create(
      MembersInjector<MoreAdapterLocal> moreAdapterLocalMembersInjector,
      Provider<Activity> activityProvider) {
    return new MoreAdapterLocal_Factory(moreAdapterLocalMembersInjector, activityProvider);
  }
}
