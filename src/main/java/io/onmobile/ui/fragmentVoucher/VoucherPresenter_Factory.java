/*
 * Supplies VoucherPresenter objects: get() asks the providers for a DataManager and Preferences,
 * passes them to the presenter's constructor, and then lets the members injector fill any
 * injectable fields on the new presenter.
 */
package io.onmobile.ui.fragmentVoucher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class VoucherPresenter_Factory implements Factory<VoucherPresenter> {
  private final MembersInjector<VoucherPresenter> voucherPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public VoucherPresenter_Factory(MembersInjector<VoucherPresenter> voucherPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider){
    this.voucherPresenterMembersInjector = voucherPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VoucherPresenter get() {
    return MembersInjectors.injectMembers(voucherPresenterMembersInjector, new VoucherPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Shorthand for the constructor.
   */
  public static Factory<VoucherPresenter> create(MembersInjector<VoucherPresenter> voucherPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new VoucherPresenter_Factory(voucherPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
