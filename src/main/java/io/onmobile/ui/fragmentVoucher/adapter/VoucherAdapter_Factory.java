/*
 * Supplies VoucherAdapter objects: each get() builds a new adapter around the Activity from the
 * provider and runs the members injector over it before returning it.
 */
package io.onmobile.ui.fragmentVoucher.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoucherAdapter_Factory implements Factory<VoucherAdapter> {
  private final MembersInjector<VoucherAdapter> voucherAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public VoucherAdapter_Factory(MembersInjector<VoucherAdapter> voucherAdapterMembersInjector,
      Provider<Activity> activityProvider){
    this.voucherAdapterMembersInjector = voucherAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public VoucherAdapter get() {
    return MembersInjectors.injectMembers(voucherAdapterMembersInjector, new VoucherAdapter(activityProvider.get()));
  }

  public static Factory<VoucherAdapter> create(MembersInjector<VoucherAdapter> voucherAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new VoucherAdapter_Factory(voucherAdapterMembersInjector, activityProvider);
  }
}
