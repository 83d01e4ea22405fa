/*
 * Creates PbbAdapter objects by calling its constructor with an Activity from the stored provider.
 * It then runs the adapter's members injector on the new object before returning it.
 */
package io.onmobile.ui.fragmentPajak.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PbbAdapter_Factory implements Factory<PbbAdapter> {
  private final MembersInjector<PbbAdapter> pbbAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public PbbAdapter_Factory(MembersInjector<PbbAdapter> pbbAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.pbbAdapterMembersInjector = pbbAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PbbAdapter get() {
    // Each get call uses new, so every call yields a separate adapter, even when the Activity
    // provider returns the same Activity.
    return MembersInjectors.injectMembers(
        pbbAdapterMembersInjector, new PbbAdapter(activityProvider.get()));
  }

  public static Factory<PbbAdapter> create(MembersInjector<PbbAdapter> pbbAdapterMembersInjector, Provider<Activity> activityProvider) {
    return new PbbAdapter_Factory(pbbAdapterMembersInjector, activityProvider);
  }
}
