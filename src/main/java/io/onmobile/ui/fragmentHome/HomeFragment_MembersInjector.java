/*
 * Fills seven injected fields of a HomeFragment after the fragment has been created elsewhere: two
 * presenters, three adapter types, the preferences and the event bus. Each provider is stored at
 * construction. Every injectMembers call pulls one value from each provider, so a second call
 * reassigns all seven fields. The fields are written directly, so they cannot be private in the
 * fragment.
 */
package io.onmobile.ui.fragmentHome;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter;
import io.onmobile.ui.fragmentPayBuy.PayBuyPresenter;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal;
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<MenuAdapter> menuAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<MenuAdapterLocal> menuAdapterLocalProvider;

  private final Provider<MoreAdapterLocal> moreAdapterLocalProvider;

  private final Provider<PayBuyPresenter> payBuyPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<MenuAdapter> menuAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<MenuAdapterLocal> menuAdapterLocalProvider,
      Provider<MoreAdapterLocal> moreAdapterLocalProvider,
      Provider<PayBuyPresenter> payBuyPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.menuAdapterLocalProvider = menuAdapterLocalProvider;
    this.moreAdapterLocalProvider = moreAdapterLocalProvider;
    this.payBuyPresenterProvider = payBuyPresenterProvider;
  }

  /**
   * Parameters pass straight through in the constructor's order. Each has its own Provider type,
   * so a mismatch fails to compile.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<MenuAdapter> menuAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<MenuAdapterLocal> menuAdapterLocalProvider,
      Provider<MoreAdapterLocal> moreAdapterLocalProvider,
      Provider<PayBuyPresenter> payBuyPresenterProvider) {
    return new HomeFragment_MembersInjector(
        homePresenterProvider,
        menuAdapterProvider,
        preferencesProvider,
        rxEventBusProvider,
        menuAdapterLocalProvider,
        moreAdapterLocalProvider,
        payBuyPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // This check comes first, so a null fragment causes no provider to run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field order above. A provider that throws leaves the earlier fields
    // set and the later ones unchanged.
    instance.homePresenter = homePresenterProvider.get();
    instance.menuAdapter = menuAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
    instance.menuAdapterLocal = menuAdapterLocalProvider.get();
    instance.moreAdapterLocal = moreAdapterLocalProvider.get();
    instance.payBuyPresenter = payBuyPresenterProvider.get();
  }
}
