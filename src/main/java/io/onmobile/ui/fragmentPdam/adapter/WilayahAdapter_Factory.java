/*
 * Creates WilayahAdapter objects for the dependency graph. The Activity from activityProvider goes
 * into the constructor, and the members injector then fills the adapter's injected fields.
 */
package io.onmobile.ui.fragmentPdam.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WilayahAdapter_Factory implements Factory<WilayahAdapter> {
  private final MembersInjector<WilayahAdapter> wilayahAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public WilayahAdapter_Factory(
      MembersInjector<WilayahAdapter> wilayahAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.wilayahAdapterMembersInjector = wilayahAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public WilayahAdapter get() {
    return MembersInjectors.injectMembers(
        wilayahAdapterMembersInjector, new WilayahAdapter(activityProvider.get()));
  }

  /**
   * Static entry point for wiring this factory. It only forwards both arguments to the
   * constructor, so repeated calls give separate factories that share the same providers.
   */
  public static Factory<WilayahAdapter> create(
      MembersInjector<WilayahAdapter> wilayahAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new WilayahAdapter_Factory(wilayahAdapterMembersInjector, activityProvider);
  }
}
