/*
 * Sets the single injectable field of a TiketTabActivity, mBasePreferences, from one Preferences
 * provider each time injectMembers is called on an instance.
 */
package io.onmobile.ui.activityTiketDeposit;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class TiketTabActivity_MembersInjector
    implements MembersInjector<TiketTabActivity> {
  private final Provider<Preferences> mBasePreferencesProvider;

  public TiketTabActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesProvider) {
    this.mBasePreferencesProvider = mBasePreferencesProvider;
  }

  public static MembersInjector<TiketTabActivity> create(
      Provider<Preferences> mBasePreferencesProvider) {
    return new TiketTabActivity_MembersInjector(mBasePreferencesProvider);
  }

  @Override
  public void injectMembers(TiketTabActivity instance) {
    // A null instance fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesProvider.get();
  }
}
