/*
 * Builds BillerPdamAdapter instances for the dependency graph from an Activity provider and a
 * members injector. The static create method and the constructor produce the same kind of factory.
 */
package io.onmobile.ui.fragmentPdam.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillerPdamAdapter_Factory implements Factory<BillerPdamAdapter> {
  private final MembersInjector<BillerPdamAdapter> billerPdamAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public BillerPdamAdapter_Factory(
      MembersInjector<BillerPdamAdapter> billerPdamAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.billerPdamAdapterMembersInjector = billerPdamAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public BillerPdamAdapter get() {
    // Each call builds a new adapter from a fresh activityProvider.get() call, so nothing is
    // cached here. Field injection then runs on that adapter, and the same instance is returned.
    return MembersInjectors.injectMembers(
        billerPdamAdapterMembersInjector, new BillerPdamAdapter(activityProvider.get()));
  }

  public static Factory<BillerPdamAdapter> create(
      MembersInjector<BillerPdamAdapter> billerPdamAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new BillerPdamAdapter_Factory(billerPdamAdapterMembersInjector, activityProvider);
  }
}
