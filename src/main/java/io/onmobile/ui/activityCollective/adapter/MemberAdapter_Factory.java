/*
 * Supplies MemberAdapter instances: the Activity provider feeds the constructor, and the members
 * injector then fills the injected fields on the result.
 */
package io.onmobile.ui.activityCollective.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberAdapter_Factory implements Factory<MemberAdapter> {
  private final MembersInjector<MemberAdapter> memberAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MemberAdapter_Factory(
      MembersInjector<MemberAdapter> memberAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.memberAdapterMembersInjector = memberAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MemberAdapter get() {
    // A fresh adapter is built on every get call, and the Activity is fetched from its provider
    // each time rather than stored here.
    return MembersInjectors.injectMembers(
        memberAdapterMembersInjector, new MemberAdapter(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<MemberAdapter> create(
      MembersInjector<MemberAdapter> memberAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MemberAdapter_Factory(memberAdapterMembersInjector, activityProvider);
  }
}
