/*
 * Injects Preferences into an existing QrCodeActivity, using one provider to fill both the
 * mBasePreferences and preferences fields.
 */
package io.onmobile.ui.fragmentPln;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  public QrCodeActivity_MembersInjector(Provider<Preferences> mBasePreferencesAndPreferencesProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
  }

  public static MembersInjector<QrCodeActivity> create(Provider<Preferences> mBasePreferencesAndPreferencesProvider) {
    return new QrCodeActivity_MembersInjector(mBasePreferencesAndPreferencesProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked twice, once for each field, with mBasePreferences set first. Whether
    // both fields end up holding the same Preferences object depends on how that provider is
    // scoped.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
