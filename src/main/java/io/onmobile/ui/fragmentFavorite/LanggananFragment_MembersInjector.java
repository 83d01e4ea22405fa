/*
 * Sets three fields of a LanggananFragment that already exists: an adapter, a presenter and
 * preferences, each read from its own provider. The constructor or create stores the providers,
 * and every injectMembers call asks each provider for a value again. The fragment must not touch
 * these fields before injection has run.
 */
package io.onmobile.ui.fragmentFavorite;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentFavorite.adapter.LanggananAdapter;

import javax.inject.Provider;

public final class LanggananFragment_MembersInjector implements MembersInjector<LanggananFragment> {
  /**
   * Supplies the LanggananAdapter. The adapter is injected here as its own value rather than being
   * built by the fragment.
   */
  private final Provider<LanggananAdapter> langgananAdapterProvider;

  private final Provider<LanggananPresenter> langgananPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public LanggananFragment_MembersInjector(
      Provider<LanggananAdapter> langgananAdapterProvider,
      Provider<LanggananPresenter> langgananPresenterProvider,
      Provider<Preferences> preferencesProvider) {  
    this.langgananAdapterProvider = langgananAdapterProvider;
    this.langgananPresenterProvider = langgananPresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<LanggananFragment> create(
      Provider<LanggananAdapter> langgananAdapterProvider,
      Provider<LanggananPresenter> langgananPresenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new LanggananFragment_MembersInjector(
        langgananAdapterProvider,
        langgananPresenterProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(LanggananFragment instance) {
    // A null fragment fails before any of the three providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is adapter, presenter, preferences. If a provider throws, the fields assigned
    // before it keep their new values.
    instance.langgananAdapter = langgananAdapterProvider.get();
    instance.langgananPresenter = langgananPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
