/*
 * Fills three fields of an existing ActiveTiketFragment: its presenter, its adapter and its
 * Preferences, each from its own provider. Each injectMembers call asks all three providers again,
 * so whether a fragment reuses earlier objects depends only on how those providers are set up.
 * create and the constructor only store the providers.
 */
package io.onmobile.ui.activityTiketDeposit.fragment;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityTiketDeposit.adapter.ActiveTiketAdapter;

import javax.inject.Provider;

public final class ActiveTiketFragment_MembersInjector
    implements MembersInjector<ActiveTiketFragment> {
  private final Provider<ActiveTiketPresenter> activeTiketPresenterProvider;

  private final Provider<ActiveTiketAdapter> activeTiketAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  public ActiveTiketFragment_MembersInjector(
      Provider<ActiveTiketPresenter> activeTiketPresenterProvider,
      Provider<ActiveTiketAdapter> activeTiketAdapterProvider,
      Provider<Preferences> preferencesProvider) {
    this.activeTiketPresenterProvider = activeTiketPresenterProvider;
    this.activeTiketAdapterProvider = activeTiketAdapterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ActiveTiketFragment> create(
      Provider<ActiveTiketPresenter> activeTiketPresenterProvider,
      Provider<ActiveTiketAdapter> activeTiketAdapterProvider,
      Provider<Preferences> preferencesProvider) {
    return new ActiveTiketFragment_MembersInjector(
        activeTiketPresenterProvider, activeTiketAdapterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ActiveTiketFragment instance) {
    // Null is rejected first, so a bad call reaches no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order; if a provider throws, the fields after it keep their earlier
    // values.
    instance.activeTiketPresenter = activeTiketPresenterProvider.get();
    instance.activeTiketAdapter = activeTiketAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
