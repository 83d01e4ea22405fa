/*
 * Builds RiwayatTransAdapter instances on demand. get() takes an Activity from its provider and
 * hands it to the constructor. It then applies the stored members injector and returns the
 * adapter.
 */
package io.onmobile.ui.activityReceipt.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RiwayatTransAdapter_Factory implements Factory<RiwayatTransAdapter> {
  private final MembersInjector<RiwayatTransAdapter> riwayatTransAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public RiwayatTransAdapter_Factory(MembersInjector<RiwayatTransAdapter> riwayatTransAdapterMembersInjector, Provider<Activity> activityProvider) {  
    this.riwayatTransAdapterMembersInjector = riwayatTransAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * A new adapter is made on every call. An exception from the Activity provider propagates before
   * any adapter is constructed, and injection only touches the adapter after its constructor
   * finishes.
   */
  @Override
  public RiwayatTransAdapter get() {  
    return MembersInjectors.injectMembers(riwayatTransAdapterMembersInjector, new RiwayatTransAdapter(activityProvider.get()));
  }

  public static Factory<RiwayatTransAdapter> create(MembersInjector<RiwayatTransAdapter> riwayatTransAdapterMembersInjector, Provider<Activity> activityProvider) {  
      return new RiwayatTransAdapter_Factory(riwayatTransAdapterMembersInjector, activityProvider);
  }
}
