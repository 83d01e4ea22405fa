/*
 * Supplies JadwalAdapter objects: get() creates a new adapter from the provider's Activity and
 * passes it through the members injector, returning that same filled instance.
 */
package io.onmobile.ui.fragmentTrain.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JadwalAdapter_Factory implements Factory<JadwalAdapter> {
  private final MembersInjector<JadwalAdapter> jadwalAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public JadwalAdapter_Factory(MembersInjector<JadwalAdapter> jadwalAdapterMembersInjector,
      Provider<Activity> activityProvider){
    this.jadwalAdapterMembersInjector = jadwalAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public JadwalAdapter get() {
    return MembersInjectors.injectMembers(jadwalAdapterMembersInjector, new JadwalAdapter(activityProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same two arguments.
   */
  public static Factory<JadwalAdapter> create(MembersInjector<JadwalAdapter> jadwalAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new JadwalAdapter_Factory(jadwalAdapterMembersInjector, activityProvider);
  }
}
