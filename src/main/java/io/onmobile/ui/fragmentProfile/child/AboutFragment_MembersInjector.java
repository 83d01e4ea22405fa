/*
 * Sets the preferences field of an existing AboutFragment from a single Preferences provider. The
 * static create method is a shortcut for the constructor.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<Preferences> preferencesProvider;

  public AboutFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<Preferences> preferencesProvider) {
    return new AboutFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Null is refused with NullPointerException before the provider is queried, so a null instance
    // leaves the provider unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
