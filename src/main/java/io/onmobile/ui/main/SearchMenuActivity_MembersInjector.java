/*
 * Fills SearchMenuActivity's injected fields when injectMembers runs. mBasePreferences and
 * preferences both come from one Preferences provider, and menuAdapter comes from a MenuAdapter
 * provider.
 */
package io.onmobile.ui.main;

import dagger.MembersInjector;
import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter;
import javax.inject.Provider;

public final class SearchMenuActivity_MembersInjector implements MembersInjector<SearchMenuActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<MenuAdapter> menuAdapterProvider;

  public SearchMenuActivity_MembersInjector(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<MenuAdapter> menuAdapterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.menuAdapterProvider = menuAdapterProvider;
  }

  public static MembersInjector<SearchMenuActivity> create(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<MenuAdapter> menuAdapterProvider) {
    return new SearchMenuActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, menuAdapterProvider);
  }

  @Override
  public void injectMembers(SearchMenuActivity instance) {
    if (instance == null) {
      // A null input fails before any provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.menuAdapter = menuAdapterProvider.get();
    // Fetched with its own get() call, after menuAdapter; it matches mBasePreferences only if the
    // provider returns the same Preferences each time.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
