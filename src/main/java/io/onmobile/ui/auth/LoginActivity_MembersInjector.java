/*
 * Fills a LoginActivity's fields from three providers held since construction. Preferences goes to
 * both mBasePreferences and preferences, LoginPresenter to loginPresenter, and RxEventBus to
 * rxEventBus. create only wraps the constructor, and no value is fetched until injectMembers runs.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public LoginActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<LoginPresenter> loginPresenterProvider, 
      Provider<RxEventBus> rxEventBusProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<LoginPresenter> loginPresenterProvider, 
      Provider<RxEventBus> rxEventBusProvider) {  
      return new LoginActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, loginPresenterProvider, rxEventBusProvider);
  }

  /**
   * Throws NullPointerException on a null activity before any provider is touched. The Preferences
   * provider is asked twice, once per field, so the two fields match only if that provider is
   * scoped.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    // The provider alone decides whether this is a new presenter or a shared one.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
