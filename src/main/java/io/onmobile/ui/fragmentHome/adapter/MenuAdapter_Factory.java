/*
 * Builds a MenuAdapter for Dagger. get() fetches an Activity, constructs the adapter with it, runs
 * the members injector on it and returns the result.
 */
package io.onmobile.ui.fragmentHome.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuAdapter_Factory implements Factory<MenuAdapter> {
  private final MembersInjector<MenuAdapter> menuAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MenuAdapter_Factory(
      MembersInjector<MenuAdapter> menuAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.menuAdapterMembersInjector = menuAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuAdapter get() {
    return MembersInjectors.injectMembers(
        menuAdapterMembersInjector, new MenuAdapter(activityProvider.get()));
  }

  /**
   * This static entry point only wraps the constructor. It stores both providers without calling
   * them, so nothing is created until get().
   */
  public static Factory<MenuAdapter> create(
      MembersInjector<MenuAdapter> menuAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MenuAdapter_Factory(menuAdapterMembersInjector, activityProvider);
  }
}
