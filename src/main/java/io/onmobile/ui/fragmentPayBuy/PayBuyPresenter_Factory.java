/*
 * Makes PayBuyPresenter objects in two stages. get first constructs one with a DataManager and
 * Preferences from the stored providers. It then lets a members injector fill injectable fields on
 * it before returning it.
 */
package io.onmobile.ui.fragmentPayBuy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PayBuyPresenter_Factory implements Factory<PayBuyPresenter> {
  private final MembersInjector<PayBuyPresenter> payBuyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the injector and both providers; nothing is resolved until get runs, so dependency
   * lookups happen on each call.
   */
  public PayBuyPresenter_Factory(MembersInjector<PayBuyPresenter> payBuyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.payBuyPresenterMembersInjector = payBuyPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PayBuyPresenter get() {
    // Because new runs on each call, two get calls return two distinct presenters. The DataManager
    // is requested before the Preferences, following Java's left-to-right argument order.
    return MembersInjectors.injectMembers(
        payBuyPresenterMembersInjector,
        new PayBuyPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<PayBuyPresenter> create(MembersInjector<PayBuyPresenter> payBuyPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new PayBuyPresenter_Factory(payBuyPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
