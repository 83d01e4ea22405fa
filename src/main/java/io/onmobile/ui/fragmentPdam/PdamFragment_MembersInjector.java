/*
 * Completes an already constructed PdamFragment by assigning seven dependencies directly to its
 * fields. Among them are a presenter, three list adapters, preferences, an event bus and a print
 * presenter. create only keeps the seven providers. The actual lookups happen in injectMembers,
 * which the fragment's owner must call before the fragment uses any of those fields, since nothing
 * here runs automatically.
 */
package io.onmobile.ui.fragmentPdam;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter;
import io.onmobile.ui.fragmentPdam.adapter.ChildWilayahAdapter;
import io.onmobile.ui.fragmentPdam.adapter.WilayahAdapter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The constructor and create take them in exactly the order
 * that injectMembers assigns them.
 */
public final class PdamFragment_MembersInjector implements MembersInjector<PdamFragment> {
  private final Provider<PdamPresenter> pdamPresenterProvider;

  private final Provider<WilayahAdapter> wilayahAdapterProvider;

  private final Provider<ChildWilayahAdapter> childWilayahAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<BillerPdamAdapter> billerPdamAdapterProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public PdamFragment_MembersInjector(
      Provider<PdamPresenter> pdamPresenterProvider,
      Provider<WilayahAdapter> wilayahAdapterProvider,
      Provider<ChildWilayahAdapter> childWilayahAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<BillerPdamAdapter> billerPdamAdapterProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.pdamPresenterProvider = pdamPresenterProvider;
    this.wilayahAdapterProvider = wilayahAdapterProvider;
    this.childWilayahAdapterProvider = childWilayahAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.billerPdamAdapterProvider = billerPdamAdapterProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  /**
   * Argument order matters, because several of these providers share the Provider type shape.
   * Swapping two with the same type parameter would compile but fill the wrong field.
   */
  public static MembersInjector<PdamFragment> create(
      Provider<PdamPresenter> pdamPresenterProvider,
      Provider<WilayahAdapter> wilayahAdapterProvider,
      Provider<ChildWilayahAdapter> childWilayahAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<BillerPdamAdapter> billerPdamAdapterProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new PdamFragment_MembersInjector(
        pdamPresenterProvider,
        wilayahAdapterProvider,
        childWilayahAdapterProvider,
        preferencesProvider,
        mRxEvenbusProvider,
        billerPdamAdapterProvider,
        cetakPresenterProvider);
  }

  @Override
  public void injectMembers(PdamFragment instance) {
    // Fails fast on null before touching any provider, so no adapter or presenter is obtained for
    // a call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another. If a provider throws partway, the fields assigned
    // before it keep their new values and later ones are left unchanged.
    instance.pdamPresenter = pdamPresenterProvider.get();
    // WilayahAdapter and ChildWilayahAdapter each come from their own provider, so the fragment
    // holds two separate adapter objects.
    instance.wilayahAdapter = wilayahAdapterProvider.get();
    instance.childWilayahAdapter = childWilayahAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    // The biller adapter is requested after the preferences and event bus, following the declared
    // field order rather than any dependency between them.
    instance.billerPdamAdapter = billerPdamAdapterProvider.get();
    // Last assignment; after it returns, all seven fields hold provider results.
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
