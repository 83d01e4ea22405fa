/*
 * Fills a ResetPasswordActivity's fields. One Preferences provider covers both mBasePreferences
 * and preferences, and a ResetPasswordPresenter provider covers resetPassPresenter. The providers
 * are only stored until injectMembers runs, and each run fetches new values from them.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<ResetPasswordPresenter> resetPassPresenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<ResetPasswordPresenter> resetPassPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.resetPassPresenterProvider = resetPassPresenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<ResetPasswordPresenter> resetPassPresenterProvider) {  
      return new ResetPasswordActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, resetPassPresenterProvider);
  }

  /**
   * Rejects a null activity with NullPointerException before calling any provider. Both
   * Preferences fields come from two separate get() calls, so they share an object only if the
   * provider is scoped. The presenter is fetched last.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.resetPassPresenter = resetPassPresenterProvider.get();
  }
}
