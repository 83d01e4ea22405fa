/*
 * Injects a PayBuyPresenter, Preferences and an RxEventBus into a PayBuyFragment's fields. It uses
 * providers stored when the injector is built through create or the constructor. injectMembers
 * must be given an existing fragment.
 */
package io.onmobile.ui.fragmentPayBuy;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class PayBuyFragment_MembersInjector implements MembersInjector<PayBuyFragment> {
  private final Provider<PayBuyPresenter> payBuyPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public PayBuyFragment_MembersInjector(Provider<PayBuyPresenter> payBuyPresenterProvider,
      Provider<Preferences> preferencesProvider, Provider<RxEventBus> rxEventBusProvider) {
    this.payBuyPresenterProvider = payBuyPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<PayBuyFragment> create(
      Provider<PayBuyPresenter> payBuyPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new PayBuyFragment_MembersInjector(
        payBuyPresenterProvider, preferencesProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(PayBuyFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require these three fields to be non-private in PayBuyFragment. Repeated
    // calls overwrite them with whatever the providers return at that time, and a throwing
    // provider leaves the fields after it untouched.
    instance.payBuyPresenter = payBuyPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
