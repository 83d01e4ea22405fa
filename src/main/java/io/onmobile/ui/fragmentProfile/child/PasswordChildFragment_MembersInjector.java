/*
 * Fills the two injected fields of an existing PasswordChildFragment, a PasswordPresenter and a
 * Preferences. Each is taken from its own provider on every injectMembers call.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PasswordChildFragment_MembersInjector
    implements MembersInjector<PasswordChildFragment> {
  private final Provider<PasswordPresenter> passwordPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public PasswordChildFragment_MembersInjector(
      Provider<PasswordPresenter> passwordPresenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.passwordPresenterProvider = passwordPresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PasswordChildFragment> create(
      Provider<PasswordPresenter> passwordPresenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new PasswordChildFragment_MembersInjector(
        passwordPresenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PasswordChildFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the preferences. When this provider is a
    // PasswordPresenter_Factory, it asks for its own Preferences, so Preferences can be requested
    // twice per injection.
    instance.passwordPresenter = passwordPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
