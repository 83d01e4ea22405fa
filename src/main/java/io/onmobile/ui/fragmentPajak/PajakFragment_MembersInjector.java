/*
 * Supplies five fields of a PajakFragment from providers given to create or the constructor: two
 * presenters, Preferences, a CetakPresenter and a PbbAdapter. injectMembers rejects null, then
 * pulls one value per provider and assigns it to the matching field in a fixed order.
 */
package io.onmobile.ui.fragmentPajak;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter;
import io.onmobile.ui.generic.CetakPresenter;

import javax.inject.Provider;

public final class PajakFragment_MembersInjector implements MembersInjector<PajakFragment> {
  private final Provider<PajakPresenter> pajakPresenterProvider;

  private final Provider<AreaPajakPresenter> areaPajakPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  private final Provider<PbbAdapter> pbbAdapterProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public PajakFragment_MembersInjector(Provider<PajakPresenter> pajakPresenterProvider,
      Provider<AreaPajakPresenter> areaPajakPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CetakPresenter> cetakPresenterProvider, Provider<PbbAdapter> pbbAdapterProvider) {
    this.pajakPresenterProvider = pajakPresenterProvider;
    this.areaPajakPresenterProvider = areaPajakPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
    this.pbbAdapterProvider = pbbAdapterProvider;
  }

  public static MembersInjector<PajakFragment> create(Provider<PajakPresenter> pajakPresenterProvider, Provider<AreaPajakPresenter> areaPajakPresenterProvider, Provider<Preferences> preferencesProvider, Provider<CetakPresenter> cetakPresenterProvider, Provider<PbbAdapter> pbbAdapterProvider) {
    return new PajakFragment_MembersInjector(pajakPresenterProvider, areaPajakPresenterProvider, preferencesProvider, cetakPresenterProvider, pbbAdapterProvider);
  }

  @Override
  public void injectMembers(PajakFragment instance) {
    // The null check runs before any provider is touched, so a null fragment triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen one at a time. If a provider throws, fields set earlier stay set and the
    // rest are left as they were. Direct writes mean these fields cannot be private in
    // PajakFragment.
    instance.pajakPresenter = pajakPresenterProvider.get();
    instance.areaPajakPresenter = areaPajakPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
    instance.pbbAdapter = pbbAdapterProvider.get();
  }
}
