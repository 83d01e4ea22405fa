/*
 * Supplies MenuAdapterLocal objects to Dagger: get builds one from an Activity obtained from the
 * provider. It then hands the new object to the members injector and returns it.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuAdapterLocal_Factory implements Factory<MenuAdapterLocal> {
  private final MembersInjector<MenuAdapterLocal> menuAdapterLocalMembersInjector;

  private final Provider<Activity> activityProvider;

  public MenuAdapterLocal_Factory(
      MembersInjector<MenuAdapterLocal> menuAdapterLocalMembersInjector,
      Provider<Activity> activityProvider) {
    this.menuAdapterLocalMembersInjector = menuAdapterLocalMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuAdapterLocal get() {
    // Member injection happens after construction and on the same object that is returned, so
    // callers always receive a fully injected adapter. A new one is made per call.
    return MembersInjectors.injectMembers(
        menuAdapterLocalMembersInjector,
        new MenuAdapterLocal(activityProvider.get()));
  }

  /**
   * Only stores the two arguments; no provider is consulted until get runs.
   */
  public static Factory<MenuAdapterLocal> create(
      MembersInjector<MenuAdapterLocal> menuAdapterLocalMembersInjector,
      Provider<Activity> activityProvider) {
    return new MenuAdapterLocal_Factory(menuAdapterLocalMembersInjector, activityProvider);
  }
}
