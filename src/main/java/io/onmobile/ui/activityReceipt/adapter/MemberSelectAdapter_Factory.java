/*
 * Supplies MemberSelectAdapter objects. Each get() pulls an Activity from the provider and
 * constructs the adapter with it. It then runs the stored members injector over the result and
 * returns that same object.
 */
package io.onmobile.ui.activityReceipt.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberSelectAdapter_Factory implements Factory<MemberSelectAdapter> {
  private final MembersInjector<MemberSelectAdapter> memberSelectAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MemberSelectAdapter_Factory(MembersInjector<MemberSelectAdapter> memberSelectAdapterMembersInjector, Provider<Activity> activityProvider) {  
    this.memberSelectAdapterMembersInjector = memberSelectAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching happens here, so two calls give two distinct adapters. Members injection runs after
   * construction, so the constructor sees only the Activity argument.
   */
  @Override
  public MemberSelectAdapter get() {  
    return MembersInjectors.injectMembers(memberSelectAdapterMembersInjector, new MemberSelectAdapter(activityProvider.get()));
  }

  public static Factory<MemberSelectAdapter> create(MembersInjector<MemberSelectAdapter> memberSelectAdapterMembersInjector, Provider<Activity> activityProvider) {  
      return new MemberSelectAdapter_Factory(memberSelectAdapterMembersInjector, activityProvider);
  }
}
