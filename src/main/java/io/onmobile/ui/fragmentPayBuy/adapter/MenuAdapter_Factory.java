/*
 * Supplies MenuAdapter objects to Dagger: get takes an Activity from its provider and passes it to
 * the MenuAdapter constructor. It then runs the members injector on that new adapter and returns
 * the same object.
 */
package io.onmobile.ui.fragmentPayBuy.adapter;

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
    // Each call builds a fresh adapter. Injected members are set only after the constructor
    // returns, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        menuAdapterMembersInjector, new MenuAdapter(activityProvider.get()));
  }

  public static Factory<MenuAdapter> create(
      MembersInjector<MenuAdapter> menuAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MenuAdapter_Factory(menuAdapterMembersInjector, activityProvider);
  }
}
