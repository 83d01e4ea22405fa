/*
 * Fills a JastelFragment's dependency fields from four Dagger providers. create or the constructor
 * stores the providers. Each injectMembers call then pulls one value from each provider and writes
 * it straight into the fragment. The fragment must already exist, since this class only sets
 * fields and never constructs it.
 */
package io.onmobile.ui.fragmentJastel;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class JastelFragment_MembersInjector implements MembersInjector<JastelFragment> {
  private final Provider<JastelPresenter> jastelPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public JastelFragment_MembersInjector(Provider<JastelPresenter> jastelPresenterProvider,
      Provider<Preferences> preferencesProvider, Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.jastelPresenterProvider = jastelPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<JastelFragment> create(Provider<JastelPresenter> jastelPresenterProvider, Provider<Preferences> preferencesProvider, Provider<RxEventBus> mRxEvenbusProvider, Provider<CetakPresenter> cetakPresenterProvider) {
    return new JastelFragment_MembersInjector(jastelPresenterProvider, preferencesProvider, mRxEvenbusProvider, cetakPresenterProvider);
  }

  @Override
  public void injectMembers(JastelFragment instance) {
    // A null fragment fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they cannot be private in JastelFragment. If a provider
    // throws, fields assigned before it keep their values and later ones stay unset.
    instance.jastelPresenter = jastelPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
