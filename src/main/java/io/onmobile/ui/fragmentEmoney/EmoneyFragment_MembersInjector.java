/*
 * Sets four fields of an EmoneyFragment that already exists, using values from the stored
 * providers. The presenter it receives is a VoucherPresenter, not an EmoneyPresenter, so changing
 * VoucherPresenter's binding also changes what this fragment gets. Providers are captured once in
 * the constructor or create, and each injectMembers call reads every one of them again.
 */
package io.onmobile.ui.fragmentEmoney;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentVoucher.VoucherPresenter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class EmoneyFragment_MembersInjector implements MembersInjector<EmoneyFragment> {
  /**
   * Typed to VoucherPresenter from the voucher package; nothing in this injector refers to
   * EmoneyPresenter.
   */
  private final Provider<VoucherPresenter> voucherPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public EmoneyFragment_MembersInjector(
      Provider<VoucherPresenter> voucherPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {  
    this.voucherPresenterProvider = voucherPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  /**
   * Returns the MembersInjector interface type and does the same as calling the constructor.
   */
  public static MembersInjector<EmoneyFragment> create(
      Provider<VoucherPresenter> voucherPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new EmoneyFragment_MembersInjector(
        voucherPresenterProvider,
        preferencesProvider,
        mRxEventBusProvider,
        cetakPresenterProvider);
  }

  @Override
  public void injectMembers(EmoneyFragment instance) {
    // Rejects a null fragment before any provider is queried, so the values of a failed call are
    // never created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is voucher presenter, preferences, event bus, cetak presenter. An exception from a
    // later provider leaves the earlier fields already assigned.
    instance.voucherPresenter = voucherPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEventBus = mRxEventBusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
