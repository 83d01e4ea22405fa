/*
 * Supplies a RiwayatTransaksiActivity with preferences, an adapter and two presenters drawn from
 * four providers. The providers are saved at construction or through create and are queried only
 * inside injectMembers, where each get() feeds one field.
 */
package io.onmobile.ui.activityReceipt;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityReceipt.adapter.RiwayatTransAdapter;
import io.onmobile.ui.generic.CetakPresenter;

import javax.inject.Provider;

public final class RiwayatTransaksiActivity_MembersInjector implements MembersInjector<RiwayatTransaksiActivity> {
  /**
   * Used for both mBasePreferences and preferences with one get() apiece, so the two fields refer
   * to the same object only if the provider returns the same instance each time.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RiwayatTransAdapter> riwayatTransAdapterProvider;

  private final Provider<ReceiptPresenter> receiptPresenterProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public RiwayatTransaksiActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<RiwayatTransAdapter> riwayatTransAdapterProvider, Provider<ReceiptPresenter> receiptPresenterProvider, Provider<CetakPresenter> cetakPresenterProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.riwayatTransAdapterProvider = riwayatTransAdapterProvider;
    this.receiptPresenterProvider = receiptPresenterProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<RiwayatTransaksiActivity> create(Provider<Preferences> preferencesProvider, Provider<RiwayatTransAdapter> riwayatTransAdapterProvider, Provider<ReceiptPresenter> receiptPresenterProvider, Provider<CetakPresenter> cetakPresenterProvider) {  
      return new RiwayatTransaksiActivity_MembersInjector(preferencesProvider, riwayatTransAdapterProvider, receiptPresenterProvider, cetakPresenterProvider);
  }

  /**
   * Throws NullPointerException on a null activity before any provider is called. If a provider
   * throws partway, the fields assigned before it keep their new values and the later ones are
   * left as they were.
   */
  @Override
  public void injectMembers(RiwayatTransaksiActivity instance) {  
    if (instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = preferencesProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.riwayatTransAdapter = riwayatTransAdapterProvider.get();
    instance.receiptPresenter = receiptPresenterProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
