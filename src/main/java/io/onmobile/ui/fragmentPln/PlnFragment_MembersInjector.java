/*
 * Fills the injected fields of a PlnFragment that already exists; it does not construct the
 * fragment. One provider is held for each of the five fields. injectMembers asks each provider for
 * a value and writes it straight into the fragment, so those fields must be reachable from this
 * package. Whether two injections get the same presenter or event bus depends on how each provider
 * is scoped.
 */
package io.onmobile.ui.fragmentPln;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentFavorite.LanggananPresenter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class PlnFragment_MembersInjector implements MembersInjector<PlnFragment> {
  private final Provider<PlnPresenter> plnPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  private final Provider<LanggananPresenter> langgananPresenterProvider;

  public PlnFragment_MembersInjector(
      Provider<PlnPresenter> plnPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<LanggananPresenter> langgananPresenterProvider) {
    this.plnPresenterProvider = plnPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
    this.langgananPresenterProvider = langgananPresenterProvider;
  }

  public static MembersInjector<PlnFragment> create(
      Provider<PlnPresenter> plnPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<LanggananPresenter> langgananPresenterProvider) {
    return new PlnFragment_MembersInjector(
        plnPresenterProvider,
        preferencesProvider,
        mRxEventBusProvider,
        cetakPresenterProvider,
        langgananPresenterProvider);
  }

  @Override
  public void injectMembers(PlnFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called, so a
    // failed call leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, each from one get() call per injection. Calling injectMembers
    // again replaces every field with new provider results.
    instance.plnPresenter = plnPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEventBus = mRxEventBusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
    instance.langgananPresenter = langgananPresenterProvider.get();
  }
}
