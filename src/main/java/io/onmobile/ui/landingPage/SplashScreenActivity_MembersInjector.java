/*
 * Fills SplashScreenActivity's injected fields from Dagger providers once the activity exists.
 * injectMembers sets mBasePreferences, splashPresenter and preferences in that order, and takes
 * both preferences fields from the same provider.
 */
package io.onmobile.ui.landingPage;

import dagger.MembersInjector;
import io.onmobile.data.local.Preferences;
import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<SplashPresenter> splashPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      // Rejecting null here makes a missing activity fail before any provider is asked for a
      // value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are two separate get() calls; the fields share one Preferences object only when the
    // provider returns the same instance.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.splashPresenter = splashPresenterProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
