/*
 * Produces an ItemDetailGpAdapter the same way on every get call. An Activity from its provider
 * goes into the constructor, and the held members injector then runs over the new object, which is
 * returned once its fields are set.
 */
package io.onmobile.ui.fragmentBiller.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItemDetailGpAdapter_Factory implements Factory<ItemDetailGpAdapter> {
  private final MembersInjector<ItemDetailGpAdapter> itemDetailGpAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ItemDetailGpAdapter_Factory(
      MembersInjector<ItemDetailGpAdapter> itemDetailGpAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.itemDetailGpAdapterMembersInjector = itemDetailGpAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemDetailGpAdapter get() {
    return MembersInjectors.injectMembers(
        itemDetailGpAdapterMembersInjector, new ItemDetailGpAdapter(activityProvider.get()));
  }

  /**
   * Only wraps the two arguments in a new factory. Nothing is built until get is called, so the
   * Activity provider is not consulted here.
   */
  public static Factory<ItemDetailGpAdapter> create(
      MembersInjector<ItemDetailGpAdapter> itemDetailGpAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ItemDetailGpAdapter_Factory(itemDetailGpAdapterMembersInjector, activityProvider);
  }
}
