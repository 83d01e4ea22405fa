/*
 * Sets the Preferences, CtaPresenter and DataSendRcvPresenter fields of an existing
 * CashToAccountFragment. Providers arrive through the constructor or create and are kept
 * unchanged. injectMembers checks for null, then calls get on each provider once and writes the
 * result into the matching field.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class CashToAccountFragment_MembersInjector implements MembersInjector<CashToAccountFragment> {
  private final Provider<Preferences> preferencesProvider;

  /**
   * Provides a CtaPresenter, but its value goes into the fragment's transferPresenter field, so
   * the field name and the presenter type differ.
   */
  private final Provider<CtaPresenter> transferPresenterProvider;

  private final Provider<DataSendRcvPresenter> dataSendRcvPresenterProvider;

  public CashToAccountFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CtaPresenter> transferPresenterProvider,
      Provider<DataSendRcvPresenter> dataSendRcvPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.transferPresenterProvider = transferPresenterProvider;
    this.dataSendRcvPresenterProvider = dataSendRcvPresenterProvider;
  }

  public static MembersInjector<CashToAccountFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<CtaPresenter> transferPresenterProvider,
      Provider<DataSendRcvPresenter> dataSendRcvPresenterProvider) {
    return new CashToAccountFragment_MembersInjector(preferencesProvider, transferPresenterProvider, dataSendRcvPresenterProvider);
  }

  @Override
  public void injectMembers(CashToAccountFragment instance) {
    // Null is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.transferPresenter = transferPresenterProvider.get();
    instance.dataSendRcvPresenter = dataSendRcvPresenterProvider.get();
  }
}
