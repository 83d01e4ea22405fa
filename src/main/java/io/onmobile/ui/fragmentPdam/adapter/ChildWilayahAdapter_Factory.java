/*
 * Supplies ChildWilayahAdapter objects to the dependency graph. It pairs an Activity provider with
 * a members injector that fills the adapter's injected fields.
 */
package io.onmobile.ui.fragmentPdam.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildWilayahAdapter_Factory implements Factory<ChildWilayahAdapter> {
  private final MembersInjector<ChildWilayahAdapter> childWilayahAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ChildWilayahAdapter_Factory(
      MembersInjector<ChildWilayahAdapter> childWilayahAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.childWilayahAdapterMembersInjector = childWilayahAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChildWilayahAdapter get() {
    // The Activity is read from its provider on every call and passed to the constructor. The new
    // adapter is returned only after the injector has set its fields, so callers get a fully
    // injected adapter.
    return MembersInjectors.injectMembers(
        childWilayahAdapterMembersInjector, new ChildWilayahAdapter(activityProvider.get()));
  }

  public static Factory<ChildWilayahAdapter> create(
      MembersInjector<ChildWilayahAdapter> childWilayahAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ChildWilayahAdapter_Factory(childWilayahAdapterMembersInjector, activityProvider);
  }
}
