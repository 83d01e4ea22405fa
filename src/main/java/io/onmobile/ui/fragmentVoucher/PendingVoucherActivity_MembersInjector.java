/*
 * Fills the fields of an existing PendingVoucherActivity from two providers when injectMembers is
 * called: the voucher presenter and preferences.
 */
package io.onmobile.ui.fragmentVoucher;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PendingVoucherActivity_MembersInjector implements MembersInjector<PendingVoucherActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VoucherPresenter> voucherPresenterProvider;

  public PendingVoucherActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<VoucherPresenter> voucherPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.voucherPresenterProvider = voucherPresenterProvider;
  }

  public static MembersInjector<PendingVoucherActivity> create(Provider<Preferences> preferencesProvider,
      Provider<VoucherPresenter> voucherPresenterProvider) {
    return new PendingVoucherActivity_MembersInjector(preferencesProvider, voucherPresenterProvider);
  }

  @Override
  public void injectMembers(PendingVoucherActivity instance) {
    // Null targets are rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // preferencesProvider.get() runs twice here, so mBasePreferences and preferences point to one
    // object only when the provider returns a shared instance; a new instance per call would leave
    // them separate.
    instance.mBasePreferences = preferencesProvider.get();
    instance.voucherPresenter = voucherPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
