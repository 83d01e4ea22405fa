/*
 * Injects a NewTiketFragment's presenter and Preferences from two providers when injectMembers is
 * called on a fragment that already exists; each call fetches both values again.
 */
package io.onmobile.ui.activityTiketDeposit.fragment;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NewTiketFragment_MembersInjector implements MembersInjector<NewTiketFragment> {
  private final Provider<NewTiketPresenter> newTiketPresenterProvider;
  private final Provider<Preferences> preferencesProvider;

  public NewTiketFragment_MembersInjector(
      Provider<NewTiketPresenter> newTiketPresenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.newTiketPresenterProvider = newTiketPresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NewTiketFragment> create(
      Provider<NewTiketPresenter> newTiketPresenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new NewTiketFragment_MembersInjector(newTiketPresenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NewTiketFragment instance) {
    // Throws before touching either provider when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the Preferences, so a failing preferencesProvider leaves the
    // fragment with a new presenter but its old preferences value.
    instance.newTiketPresenter = newTiketPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
