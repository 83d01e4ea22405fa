/*
 * Builds ReceiptPresenter instances for Dagger. get() obtains a DataManager and a Preferences from
 * their providers and passes them to the constructor. It then runs the stored members injector on
 * the new object before returning it.
 */
package io.onmobile.ui.activityReceipt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final MembersInjector<ReceiptPresenter> receiptPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReceiptPresenter_Factory(MembersInjector<ReceiptPresenter> receiptPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
    this.receiptPresenterMembersInjector = receiptPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call constructs a new presenter. Field or method injection through the members injector
   * happens only after the constructor returns, so the constructor cannot rely on those members
   * being set.
   */
  @Override
  public ReceiptPresenter get() {  
    return MembersInjectors.injectMembers(receiptPresenterMembersInjector, new ReceiptPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ReceiptPresenter> create(MembersInjector<ReceiptPresenter> receiptPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new ReceiptPresenter_Factory(receiptPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
