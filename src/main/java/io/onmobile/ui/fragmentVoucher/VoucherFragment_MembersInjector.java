/*
 * Fills the fields of an existing VoucherFragment: injectMembers asks each of three providers
 * once, for the voucher presenter, the voucher adapter and preferences, and assigns the results
 * directly.
 */
package io.onmobile.ui.fragmentVoucher;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentVoucher.adapter.VoucherAdapter;

import javax.inject.Provider;

public final class VoucherFragment_MembersInjector implements MembersInjector<VoucherFragment> {
  private final Provider<VoucherPresenter> voucherPresenterProvider;

  private final Provider<VoucherAdapter> voucherAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The constructor and create() only store the providers; nothing is fetched until injectMembers
   * runs.
   */
  public VoucherFragment_MembersInjector(Provider<VoucherPresenter> voucherPresenterProvider,
      Provider<VoucherAdapter> voucherAdapterProvider, Provider<Preferences> preferencesProvider) {
    this.voucherPresenterProvider = voucherPresenterProvider;
    this.voucherAdapterProvider = voucherAdapterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VoucherFragment> create(
      Provider<VoucherPresenter> voucherPresenterProvider, Provider<VoucherAdapter> voucherAdapterProvider,
      Provider<Preferences> preferencesProvider) {
    return new VoucherFragment_MembersInjector(voucherPresenterProvider, voucherAdapterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VoucherFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() here is a fresh request, so calling injectMembers twice on one fragment replaces
    // all three fields with whatever the providers return at that time.
    instance.voucherPresenter = voucherPresenterProvider.get();
    instance.voucherAdapter = voucherAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
