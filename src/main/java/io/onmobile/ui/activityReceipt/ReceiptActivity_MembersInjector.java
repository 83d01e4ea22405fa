/*
 * Populates eight fields of a ReceiptActivity from seven providers. The static create method and
 * the constructor only store the providers. Each injectMembers call then asks the providers for
 * one value per field and writes them in the order listed. The preferences provider is consulted
 * twice, once for each of the two preferences fields.
 */
package io.onmobile.ui.activityReceipt;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter;
import io.onmobile.ui.activityReceipt.adapter.ReceiptAdapter;
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter;
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter;
import io.onmobile.ui.generic.CetakPresenter;

import javax.inject.Provider;

public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  /**
   * Feeds both mBasePreferences and preferences, so it is called twice per injection. Any scoping
   * that makes the two fields the same object lives in the provider, not here.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReceiptPresenter> receiptPresenterProvider;

  private final Provider<ReceiptAdapter> receiptAdapterProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  private final Provider<AreaPajakPresenter> areaPajakPresenterProvider;

  private final Provider<PbbAdapter> pbbAdapterProvider;

  private final Provider<ListMemberPresenter> listMemberPresenterProvider;

  public ReceiptActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<ReceiptPresenter> receiptPresenterProvider, Provider<ReceiptAdapter> receiptAdapterProvider, Provider<CetakPresenter> cetakPresenterProvider, Provider<AreaPajakPresenter> areaPajakPresenterProvider, Provider<PbbAdapter> pbbAdapterProvider, Provider<ListMemberPresenter> listMemberPresenterProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.receiptPresenterProvider = receiptPresenterProvider;
    this.receiptAdapterProvider = receiptAdapterProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
    this.areaPajakPresenterProvider = areaPajakPresenterProvider;
    this.pbbAdapterProvider = pbbAdapterProvider;
    this.listMemberPresenterProvider = listMemberPresenterProvider;
  }

  public static MembersInjector<ReceiptActivity> create(Provider<Preferences> preferencesProvider, Provider<ReceiptPresenter> receiptPresenterProvider, Provider<ReceiptAdapter> receiptAdapterProvider, Provider<CetakPresenter> cetakPresenterProvider, Provider<AreaPajakPresenter> areaPajakPresenterProvider, Provider<PbbAdapter> pbbAdapterProvider, Provider<ListMemberPresenter> listMemberPresenterProvider) {  
      return new ReceiptActivity_MembersInjector(preferencesProvider, receiptPresenterProvider, receiptAdapterProvider, cetakPresenterProvider, areaPajakPresenterProvider, pbbAdapterProvider, listMemberPresenterProvider);
  }

  /**
   * A null input throws NullPointerException before any provider is called. Otherwise each
   * provider's get() runs during this call, so if one provider throws, the fields assigned before
   * it keep their new values and the rest stay unchanged.
   */
  @Override
  public void injectMembers(ReceiptActivity instance) {  
    if (instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = preferencesProvider.get();
    instance.receiptPresenter = receiptPresenterProvider.get();
    instance.receiptAdapter = receiptAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
    instance.areaPajakPresenter = areaPajakPresenterProvider.get();
    instance.pbbAdapter = pbbAdapterProvider.get();
    // This is the last assignment, so activity code that reads these fields should run only after
    // injectMembers returns.
    instance.listMemberPresenter = listMemberPresenterProvider.get();
  }
}
