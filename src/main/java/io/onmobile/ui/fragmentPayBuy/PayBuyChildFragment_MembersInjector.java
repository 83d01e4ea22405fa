/*
 * Wires six dependencies into a PayBuyChildFragment: two adapters, their two local variants,
 * Preferences and a PayBuyPresenter. create or the constructor captures the providers once. Each
 * injectMembers call asks every provider for a value and assigns it directly to the matching
 * field. Nothing is constructed for the fragment itself, which must exist before injection.
 */
package io.onmobile.ui.fragmentPayBuy;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter;
import io.onmobile.ui.fragmentPayBuy.adapter.MoreAdapter;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal;

import javax.inject.Provider;

public final class PayBuyChildFragment_MembersInjector
    implements MembersInjector<PayBuyChildFragment> {
  private final Provider<MenuAdapter> menuAdapterProvider;

  private final Provider<MoreAdapter> moreAdapterProvider;

  private final Provider<MenuAdapterLocal> menuAdapterLocalProvider;

  private final Provider<MoreAdapterLocal> moreAdapterLocalProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PayBuyPresenter> payBuyPresenterProvider;

  /**
   * Each provider has its own generic type, so a misplaced argument is a compile error rather than
   * a wrong wiring.
   */
  public PayBuyChildFragment_MembersInjector(Provider<MenuAdapter> menuAdapterProvider,
      Provider<MoreAdapter> moreAdapterProvider, Provider<MenuAdapterLocal> menuAdapterLocalProvider,
      Provider<MoreAdapterLocal> moreAdapterLocalProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PayBuyPresenter> payBuyPresenterProvider) {
    this.menuAdapterProvider = menuAdapterProvider;
    this.moreAdapterProvider = moreAdapterProvider;
    this.menuAdapterLocalProvider = menuAdapterLocalProvider;
    this.moreAdapterLocalProvider = moreAdapterLocalProvider;
    this.preferencesProvider = preferencesProvider;
    this.payBuyPresenterProvider = payBuyPresenterProvider;
  }

  /**
   * Static shortcut with the same parameter order as the constructor; it adds no checks of its
   * own.
   */
  public static MembersInjector<PayBuyChildFragment> create(
      Provider<MenuAdapter> menuAdapterProvider,
      Provider<MoreAdapter> moreAdapterProvider,
      Provider<MenuAdapterLocal> menuAdapterLocalProvider,
      Provider<MoreAdapterLocal> moreAdapterLocalProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PayBuyPresenter> payBuyPresenterProvider) {
    return new PayBuyChildFragment_MembersInjector(
        menuAdapterProvider,
        moreAdapterProvider,
        menuAdapterLocalProvider,
        moreAdapterLocalProvider,
        preferencesProvider,
        payBuyPresenterProvider);
  }

  @Override
  public void injectMembers(PayBuyChildFragment instance) {
    // A null fragment fails immediately, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call queries all six providers again. Injecting the same fragment twice
    // replaces each field with whatever the providers return on the second call.
    instance.menuAdapter = menuAdapterProvider.get();
    instance.moreAdapter = moreAdapterProvider.get();
    instance.menuAdapterLocal = menuAdapterLocalProvider.get();
    instance.moreAdapterLocal = moreAdapterLocalProvider.get();
    instance.preferences = preferencesProvider.get();
    // The presenter is assigned last. A failure in any earlier provider leaves it unset, while
    // fields above the failing one keep their new values.
    instance.payBuyPresenter = payBuyPresenterProvider.get();
  }
}
