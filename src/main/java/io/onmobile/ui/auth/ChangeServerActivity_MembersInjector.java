/*
 * Sets the two Preferences fields of a ChangeServerActivity from one provider stored at
 * construction. Nothing is fetched when the injector is created, only when injectMembers runs.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ChangeServerActivity_MembersInjector implements MembersInjector<ChangeServerActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  public ChangeServerActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
  }

  public static MembersInjector<ChangeServerActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider) {  
      return new ChangeServerActivity_MembersInjector(mBasePreferencesAndPreferencesProvider);
  }

  /**
   * A null activity gets a NullPointerException before any provider runs. Otherwise get() is
   * called separately for mBasePreferences and for preferences, so both fields refer to one object
   * only when the provider returns a shared instance.
   */
  @Override
  public void injectMembers(ChangeServerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
