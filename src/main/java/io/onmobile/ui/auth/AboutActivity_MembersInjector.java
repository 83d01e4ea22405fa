/*
 * Sets the two Preferences fields of an AboutActivity, mBasePreferences and preferences, from one
 * provider kept since construction. injectMembers throws NullPointerException on a null activity.
 * Otherwise it calls get() once per field, so the fields hold one shared object only when the
 * provider is scoped.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  public AboutActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider) {  
      return new AboutActivity_MembersInjector(mBasePreferencesAndPreferencesProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
