/*
 * Fills the four injected fields of a FinanceFragment that was constructed elsewhere. Each
 * injectMembers call pulls one value from each provider and writes it straight into the fragment's
 * fields, so those fields must be visible to this package. create() only wraps the constructor.
 */
package io.onmobile.ui.fragmentFinance;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class FinanceFragment_MembersInjector implements MembersInjector<FinanceFragment> {
  private final Provider<FinancePresenter> financePresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public FinanceFragment_MembersInjector(
      Provider<FinancePresenter> financePresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.financePresenterProvider = financePresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<FinanceFragment> create(
      Provider<FinancePresenter> financePresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new FinanceFragment_MembersInjector(
        financePresenterProvider, preferencesProvider, mRxEvenbusProvider, cetakPresenterProvider);
  }

  @Override
  public void injectMembers(FinanceFragment instance) {
    // A null fragment is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order. If a provider throws, the fields before it stay set
    // and the rest keep their old values.
    instance.financePresenter = financePresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
