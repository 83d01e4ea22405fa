/*
 * Assigns a FavoritePresenter and a Preferences to an existing FavoriteFragment. Both are taken
 * from providers stored by the constructor or create and read again on each injection.
 */
package io.onmobile.ui.fragmentFavorite;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<FavoritePresenter> favoritePresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public FavoriteFragment_MembersInjector(
      Provider<FavoritePresenter> favoritePresenterProvider,
      Provider<Preferences> preferencesProvider) {  
    this.favoritePresenterProvider = favoritePresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<FavoriteFragment> create(
      Provider<FavoritePresenter> favoritePresenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new FavoriteFragment_MembersInjector(
        favoritePresenterProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // A null fragment fails before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the preferences; if the preferences provider throws, the
    // presenter field stays set.
    instance.favoritePresenter = favoritePresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
