/*
 * Fills the profilePresenter and preferences fields of an existing ProfileChildFragment, each from
 * its own provider, every time injectMembers runs.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ProfileChildFragment_MembersInjector
    implements MembersInjector<ProfileChildFragment> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public ProfileChildFragment_MembersInjector(
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileChildFragment> create(
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new ProfileChildFragment_MembersInjector(profilePresenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileChildFragment instance) {
    // Rejecting null here turns a missing fragment into an immediate NullPointerException with a
    // clear message, instead of a failure at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is requested first. Calling injectMembers again overwrites both fields with
    // new provider results.
    instance.profilePresenter = profilePresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
