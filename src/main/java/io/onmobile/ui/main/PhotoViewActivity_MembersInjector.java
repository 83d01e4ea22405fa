/*
 * Sets the single injected field, mBasePreferences, on a PhotoViewActivity from one Preferences
 * provider when injectMembers is called.
 */
package io.onmobile.ui.main;

import dagger.MembersInjector;
import io.onmobile.data.local.Preferences;
import javax.inject.Provider;

public final class PhotoViewActivity_MembersInjector implements MembersInjector<PhotoViewActivity> {
  private final Provider<Preferences> mBasePreferencesProvider;

  public PhotoViewActivity_MembersInjector(Provider<Preferences> mBasePreferencesProvider) {
    this.mBasePreferencesProvider = mBasePreferencesProvider;
  }

  public static MembersInjector<PhotoViewActivity> create(Provider<Preferences> mBasePreferencesProvider) {
    return new PhotoViewActivity_MembersInjector(mBasePreferencesProvider);
  }

  @Override
  public void injectMembers(PhotoViewActivity instance) {
    if (instance == null) {
      // A null activity throws NullPointerException before the provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.mBasePreferences = mBasePreferencesProvider.get();
  }
}
