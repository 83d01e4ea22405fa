/*
 * Fills a RegisterActivity's fields. One Preferences provider feeds both mBasePreferences and
 * preferences, and a RegisterPresenter provider feeds registerPresenter. Providers are stored at
 * construction and read only inside injectMembers.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<RegisterPresenter> registerPresenterProvider) {  
      return new RegisterActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, registerPresenterProvider);
  }

  /**
   * A null activity causes NullPointerException with no provider called. Both Preferences fields
   * are set here before the presenter is fetched, each through its own get() call on the shared
   * provider.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
  }
}
