/*
 * Supplies MemberTransAdapter instances by passing the provided Activity to the constructor, then
 * running member injection on the new object before handing it out.
 */
package io.onmobile.ui.activityCollective.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberTransAdapter_Factory implements Factory<MemberTransAdapter> {
  private final MembersInjector<MemberTransAdapter> memberTransAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public MemberTransAdapter_Factory(
      MembersInjector<MemberTransAdapter> memberTransAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.memberTransAdapterMembersInjector = memberTransAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public MemberTransAdapter get() {
    // Construction comes before member injection, so fields set by the injector are not yet
    // available inside the MemberTransAdapter constructor.
    return MembersInjectors.injectMembers(
        memberTransAdapterMembersInjector, new MemberTransAdapter(activityProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with arguments in the same order.
   */
  public static Factory<MemberTransAdapter> create(
      MembersInjector<MemberTransAdapter> memberTransAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new MemberTransAdapter_Factory(memberTransAdapterMembersInjector, activityProvider);
  }
}
