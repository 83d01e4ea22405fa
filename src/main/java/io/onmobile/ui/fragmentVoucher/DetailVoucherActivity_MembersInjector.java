/*
 * Fills the injectable fields of a DetailVoucherActivity that already exists: injectMembers pulls
 * values from four providers and writes them straight into the instance's fields.
 */
package io.onmobile.ui.fragmentVoucher;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class DetailVoucherActivity_MembersInjector implements MembersInjector<DetailVoucherActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VoucherPresenter> voucherPresenterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  /**
   * Only the providers are stored here; no value is fetched until injectMembers runs, so nothing
   * is created at construction time.
   */
  public DetailVoucherActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<VoucherPresenter> voucherPresenterProvider, Provider<RxEventBus> rxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.voucherPresenterProvider = voucherPresenterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<DetailVoucherActivity> create(
      Provider<Preferences> preferencesProvider, Provider<VoucherPresenter> voucherPresenterProvider,
      Provider<RxEventBus> rxEventBusProvider, Provider<CetakPresenter> cetakPresenterProvider) {
    return new DetailVoucherActivity_MembersInjector(preferencesProvider, voucherPresenterProvider,
    		rxEventBusProvider, cetakPresenterProvider);
  }

  @Override
  public void injectMembers(DetailVoucherActivity instance) {
    // A null target fails fast with a NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preferences provider is asked twice, once for mBasePreferences and once for preferences,
    // so the two fields hold the same object only if that provider hands out a shared instance.
    instance.mBasePreferences = preferencesProvider.get();
    instance.voucherPresenter = voucherPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEventBus = rxEventBusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
