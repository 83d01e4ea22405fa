/*
 * Produces a new ActiveTiketAdapter on each get(). The Activity from activityProvider goes to the
 * constructor, and the members injector then fills injectable fields on the new adapter, which
 * MembersInjectors.injectMembers hands back.
 */
package io.onmobile.ui.activityTiketDeposit.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActiveTiketAdapter_Factory implements Factory<ActiveTiketAdapter> {
  private final MembersInjector<ActiveTiketAdapter> activeTiketAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ActiveTiketAdapter_Factory(
      MembersInjector<ActiveTiketAdapter> activeTiketAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.activeTiketAdapterMembersInjector = activeTiketAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActiveTiketAdapter get() {
    // The Activity is fetched anew on each call, so the adapter gets whatever activityProvider
    // yields at that moment.
    return MembersInjectors.injectMembers(
        activeTiketAdapterMembersInjector, new ActiveTiketAdapter(activityProvider.get()));
  }

  public static Factory<ActiveTiketAdapter> create(
      MembersInjector<ActiveTiketAdapter> activeTiketAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ActiveTiketAdapter_Factory(activeTiketAdapterMembersInjector, activityProvider);
  }
}
