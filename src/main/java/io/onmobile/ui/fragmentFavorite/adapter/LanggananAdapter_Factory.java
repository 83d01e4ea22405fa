/*
 * Builds a LanggananAdapter for Dagger. get() asks the Activity provider for an activity and
 * passes it to the constructor. It then runs the members injector on the new adapter and returns
 * that adapter. create() is a static shortcut to the constructor.
 */
package io.onmobile.ui.fragmentFavorite.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LanggananAdapter_Factory implements Factory<LanggananAdapter> {
  private final MembersInjector<LanggananAdapter> langgananAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public LanggananAdapter_Factory(
      MembersInjector<LanggananAdapter> langgananAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.langgananAdapterMembersInjector = langgananAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public LanggananAdapter get() {
    // Each call builds a new adapter and fetches the activity again. The adapter's injected fields
    // are still unset while its constructor runs.
    return MembersInjectors.injectMembers(
        langgananAdapterMembersInjector, new LanggananAdapter(activityProvider.get()));
  }

  public static Factory<LanggananAdapter> create(
      MembersInjector<LanggananAdapter> langgananAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new LanggananAdapter_Factory(langgananAdapterMembersInjector, activityProvider);
  }
}
