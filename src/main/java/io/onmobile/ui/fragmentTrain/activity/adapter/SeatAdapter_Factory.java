/*
 * Supplies SeatAdapter objects: each get() builds a fresh adapter around the Activity taken from
 * the provider, then runs the members injector over it before returning it.
 */
package io.onmobile.ui.fragmentTrain.activity.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SeatAdapter_Factory implements Factory<SeatAdapter> {
  private final MembersInjector<SeatAdapter> seatAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public SeatAdapter_Factory(MembersInjector<SeatAdapter> seatAdapterMembersInjector,
      Provider<Activity> activityProvider){
    this.seatAdapterMembersInjector = seatAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SeatAdapter get() {
    return MembersInjectors.injectMembers(seatAdapterMembersInjector, new SeatAdapter(activityProvider.get()));
  }

  public static Factory<SeatAdapter> create(MembersInjector<SeatAdapter> seatAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new SeatAdapter_Factory(seatAdapterMembersInjector, activityProvider);
  }
}
