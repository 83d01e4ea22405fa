/*
 * Fills a ConfigActivity's fields from two providers. One Preferences provider feeds both
 * mBasePreferences and preferences, and a ConfigPresenter provider feeds authPresenter. create and
 * the constructor only store the providers, and values are fetched fresh from them on every
 * injectMembers call.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  /**
   * Supplies the ConfigPresenter that ends up in the activity's authPresenter field.
   */
  private final Provider<ConfigPresenter> authPresenterProvider;

  public ConfigActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<ConfigPresenter> authPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.authPresenterProvider = authPresenterProvider;
  }

  public static MembersInjector<ConfigActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<ConfigPresenter> authPresenterProvider) {  
      return new ConfigActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, authPresenterProvider);
  }

  /**
   * Throws NullPointerException for a null activity with no provider called. Otherwise the
   * presenter is fetched between the two Preferences fetches, in the order written.
   */
  @Override
  public void injectMembers(ConfigActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.authPresenter = authPresenterProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
