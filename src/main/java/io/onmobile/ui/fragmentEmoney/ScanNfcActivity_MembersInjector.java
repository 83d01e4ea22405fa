/*
 * Fills a ScanNfcActivity that already exists with preferences and an EmoneyPresenter. A single
 * Preferences provider serves two fields, mBasePreferences and preferences.
 */
package io.onmobile.ui.fragmentEmoney;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ScanNfcActivity_MembersInjector implements MembersInjector<ScanNfcActivity> {
  /**
   * Backs both preference fields, which is why its name joins the two field names.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<EmoneyPresenter> emoneyPresenterProvider;

  public ScanNfcActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<EmoneyPresenter> emoneyPresenterProvider) {  
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.emoneyPresenterProvider = emoneyPresenterProvider;
  }

  public static MembersInjector<ScanNfcActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<EmoneyPresenter> emoneyPresenterProvider) {
    return new ScanNfcActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider,
        emoneyPresenterProvider);
  }

  @Override
  public void injectMembers(ScanNfcActivity instance) {
    // A null activity fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called separately for each of the two fields. They hold the same object only if this
    // provider returns the same instance on repeated calls.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.emoneyPresenter = emoneyPresenterProvider.get();
  }
}
