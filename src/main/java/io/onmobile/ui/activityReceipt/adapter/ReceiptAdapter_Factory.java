/*
 * Produces a new ReceiptAdapter on each get(). It constructs the adapter with an Activity taken
 * from the provider and then lets the stored members injector fill its injectable members.
 */
package io.onmobile.ui.activityReceipt.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiptAdapter_Factory implements Factory<ReceiptAdapter> {
  private final MembersInjector<ReceiptAdapter> receiptAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  /**
   * Both arguments are stored as given and are first used when get() is called, not here, so a
   * provider that is not yet usable fails only at get().
   */
  public ReceiptAdapter_Factory(MembersInjector<ReceiptAdapter> receiptAdapterMembersInjector, Provider<Activity> activityProvider) {  
    this.receiptAdapterMembersInjector = receiptAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiptAdapter get() {  
    return MembersInjectors.injectMembers(receiptAdapterMembersInjector, new ReceiptAdapter(activityProvider.get()));
  }

  public static Factory<ReceiptAdapter> create(MembersInjector<ReceiptAdapter> receiptAdapterMembersInjector, Provider<Activity> activityProvider) {  
      return new ReceiptAdapter_Factory(receiptAdapterMembersInjector, activityProvider);
  }
}
