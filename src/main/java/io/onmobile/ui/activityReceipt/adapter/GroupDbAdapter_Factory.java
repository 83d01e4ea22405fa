/*
 * Creates a GroupDbAdapter on each get() call. It takes an Activity from its provider, passes it
 * to the constructor, and then applies the stored members injector to the new adapter.
 */
package io.onmobile.ui.activityReceipt.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDbAdapter_Factory implements Factory<GroupDbAdapter> {
  private final MembersInjector<GroupDbAdapter> groupDbAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public GroupDbAdapter_Factory(MembersInjector<GroupDbAdapter> groupDbAdapterMembersInjector, Provider<Activity> activityProvider) {  
    this.groupDbAdapterMembersInjector = groupDbAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * The Activity is fetched anew on every call, so each adapter is bound to whatever Activity the
   * provider yields at that moment.
   */
  @Override
  public GroupDbAdapter get() {  
    return MembersInjectors.injectMembers(groupDbAdapterMembersInjector, new GroupDbAdapter(activityProvider.get()));
  }

  public static Factory<GroupDbAdapter> create(MembersInjector<GroupDbAdapter> groupDbAdapterMembersInjector, Provider<Activity> activityProvider) {  
      return new GroupDbAdapter_Factory(groupDbAdapterMembersInjector, activityProvider);
  }
}
