/*
 * Fills six fields of an already constructed BillerFragment from Dagger providers. The providers
 * come in once through the constructor or the static create method and are kept in final fields.
 * injectMembers then takes one object from each provider and assigns it straight into the
 * fragment's field, so the fragment must exist before injection. Whether a get call returns a
 * shared or a fresh object depends on how each provider was bound, not on this class.
 */
package io.onmobile.ui.fragmentBiller;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentBiller.adapter.ItemAdapter;
import io.onmobile.ui.fragmentBiller.adapter.ItemDetailGpAdapter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class BillerFragment_MembersInjector implements MembersInjector<BillerFragment> {
  private final Provider<BillerPresenter> billerPresenterProvider;

  private final Provider<ItemAdapter> itemAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  private final Provider<ItemDetailGpAdapter> itemDetailGpAdapterProvider;

  public BillerFragment_MembersInjector(
      Provider<BillerPresenter> billerPresenterProvider,
      Provider<ItemAdapter> itemAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<ItemDetailGpAdapter> itemDetailGpAdapterProvider) {
    this.billerPresenterProvider = billerPresenterProvider;
    this.itemAdapterProvider = itemAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
    this.itemDetailGpAdapterProvider = itemDetailGpAdapterProvider;
  }

  public static MembersInjector<BillerFragment> create(
      Provider<BillerPresenter> billerPresenterProvider,
      Provider<ItemAdapter> itemAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<ItemDetailGpAdapter> itemDetailGpAdapterProvider) {
    return new BillerFragment_MembersInjector(billerPresenterProvider, itemAdapterProvider, preferencesProvider, mRxEvenbusProvider, cetakPresenterProvider, itemDetailGpAdapterProvider);
  }

  @Override
  public void injectMembers(BillerFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get call per provider. If a provider throws,
    // the fields before it are already set and the later ones stay as they were.
    instance.billerPresenter = billerPresenterProvider.get();
    instance.itemAdapter = itemAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
    instance.itemDetailGpAdapter = itemDetailGpAdapterProvider.get();
  }
}
