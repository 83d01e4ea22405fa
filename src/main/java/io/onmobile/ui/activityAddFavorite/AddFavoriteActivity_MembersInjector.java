/*
 * Fills the injectable fields of an AddFavoriteActivity once the activity object exists, taking
 * values from two providers. The same Preferences provider feeds both mBasePreferences and
 * preferences and is asked once for each, so the two fields hold the same object only if that
 * provider returns a shared instance.
 */
package io.onmobile.ui.activityAddFavorite;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class AddFavoriteActivity_MembersInjector implements MembersInjector<AddFavoriteActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<AddFavoritePresenter> addFavoritePresenterProvider;

  public AddFavoriteActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<AddFavoritePresenter> addFavoritePresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.addFavoritePresenterProvider = addFavoritePresenterProvider;
  }

  public static MembersInjector<AddFavoriteActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<AddFavoritePresenter> addFavoritePresenterProvider) {
    return new AddFavoriteActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider, addFavoritePresenterProvider);
  }

  @Override
  public void injectMembers(AddFavoriteActivity instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for an
    // instance that could not receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.addFavoritePresenter = addFavoritePresenterProvider.get();
  }
}
