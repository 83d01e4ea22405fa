/*
 * Builds a new InfoAdapter on each get() from the Activity the provider returns, then runs the
 * members injector on it for any field injection. create is the static way to make the factory.
 */
package io.onmobile.ui.main.adapter;

import android.app.Activity;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InfoAdapter_Factory implements Factory<InfoAdapter> {
  private final MembersInjector<InfoAdapter> infoAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public InfoAdapter_Factory(MembersInjector<InfoAdapter> infoAdapterMembersInjector, Provider<Activity> activityProvider) {
    this.infoAdapterMembersInjector = infoAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoAdapter get() {
    // The Activity is fetched per call, so each adapter holds whatever activity the provider
    // returns at that moment.
    return MembersInjectors.injectMembers(infoAdapterMembersInjector, new InfoAdapter(activityProvider.get()));
  }

  public static Factory<InfoAdapter> create(MembersInjector<InfoAdapter> infoAdapterMembersInjector, Provider<Activity> activityProvider) {
    return new InfoAdapter_Factory(infoAdapterMembersInjector, activityProvider);
  }
}
