/*
 * Supplies PenumpangAdapter objects by pairing an Activity provider with a members injector; get()
 * constructs the adapter, injects its fields and hands back that instance.
 */
package io.onmobile.ui.fragmentTrain.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenumpangAdapter_Factory implements Factory<PenumpangAdapter> {
  private final MembersInjector<PenumpangAdapter> penumpangAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public PenumpangAdapter_Factory(MembersInjector<PenumpangAdapter> penumpangAdapterMembersInjector,
      Provider<Activity> activityProvider){
    this.penumpangAdapterMembersInjector = penumpangAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public PenumpangAdapter get() {
    return MembersInjectors.injectMembers(penumpangAdapterMembersInjector, new PenumpangAdapter(activityProvider.get()));
  }

  public static Factory<PenumpangAdapter> create(
      MembersInjector<PenumpangAdapter> penumpangAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new PenumpangAdapter_Factory(penumpangAdapterMembersInjector, activityProvider);
  }
}
