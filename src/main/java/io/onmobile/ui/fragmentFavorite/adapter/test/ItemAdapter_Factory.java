/*
 * Builds an ItemAdapter for Dagger from a single Activity. get() fetches the activity and
 * constructs the adapter with it. It then fills the adapter's injected fields through the members
 * injector and returns the same instance.
 */
package io.onmobile.ui.fragmentFavorite.adapter.test;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItemAdapter_Factory implements Factory<ItemAdapter> {
  private final MembersInjector<ItemAdapter> itemAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ItemAdapter_Factory(
      MembersInjector<ItemAdapter> itemAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.itemAdapterMembersInjector = itemAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemAdapter get() {
    // Nothing is cached here: every get() call constructs a new adapter and asks the activity
    // provider again.
    return MembersInjectors.injectMembers(
        itemAdapterMembersInjector, new ItemAdapter(activityProvider.get()));
  }

  public static Factory<ItemAdapter> create(
      MembersInjector<ItemAdapter> itemAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ItemAdapter_Factory(itemAdapterMembersInjector, activityProvider);
  }
}
