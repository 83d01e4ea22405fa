/*
 * Builds NeracaAdapter instances for the dependency graph. get() asks activityProvider for an
 * Activity and passes it to the constructor. It then runs the stored members injector on the new
 * object and returns it.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NeracaAdapter_Factory implements Factory<NeracaAdapter> {
  private final MembersInjector<NeracaAdapter> neracaAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public NeracaAdapter_Factory(
      MembersInjector<NeracaAdapter> neracaAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.neracaAdapterMembersInjector = neracaAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call constructs a fresh adapter, and member injection runs only after the constructor has
   * received its Activity.
   */
  @Override
  public NeracaAdapter get() {
    return MembersInjectors.injectMembers(
        neracaAdapterMembersInjector, new NeracaAdapter(activityProvider.get()));
  }

  public static Factory<NeracaAdapter> create(
      MembersInjector<NeracaAdapter> neracaAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new NeracaAdapter_Factory(neracaAdapterMembersInjector, activityProvider);
  }
}
