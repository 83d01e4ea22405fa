/*
 * Creates an ItemAdapter on each get call. It asks the activity provider for an Activity and
 * builds the adapter with it, then lets the held members injector fill any injected fields before
 * the adapter is returned.
 */
package io.onmobile.ui.fragmentBiller.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItemAdapter_Factory implements Factory<ItemAdapter> {
  private final MembersInjector<ItemAdapter> itemAdapterMembersInjector;

  /**
   * Supplies the Activity passed to the adapter's constructor; the binding behind this provider
   * decides which Activity it yields.
   */
  private final Provider<Activity> activityProvider;

  public ItemAdapter_Factory(
      MembersInjector<ItemAdapter> itemAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.itemAdapterMembersInjector = itemAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemAdapter get() {
    return MembersInjectors.injectMembers(
        itemAdapterMembersInjector, new ItemAdapter(activityProvider.get()));
  }

  public static Factory<ItemAdapter> create(
      MembersInjector<ItemAdapter> itemAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ItemAdapter_Factory(itemAdapterMembersInjector, activityProvider);
  }
}
