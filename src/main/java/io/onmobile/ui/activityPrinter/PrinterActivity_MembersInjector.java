/*
 * Populates a PrinterActivity's fields from four providers: Preferences, a PrinterAdapter, a
 * PairedAdapter and a SearchPresenter. The Preferences provider serves two fields,
 * mBasePreferences and preferences. create() assembles the injector, and injectMembers() must be
 * given an existing, non-null activity.
 */
package io.onmobile.ui.activityPrinter;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityPrinter.adapter.PairedAdapter;
import io.onmobile.ui.activityPrinter.adapter.PrinterAdapter;

import javax.inject.Provider;

public final class PrinterActivity_MembersInjector implements MembersInjector<PrinterActivity> {
  /**
   * Read twice in injectMembers(), once for each Preferences field. Whether both fields end up
   * with one shared object depends on how this provider is scoped.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<PrinterAdapter> printerAdapterProvider;

  private final Provider<PairedAdapter> pairedAdapterProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  public PrinterActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<PrinterAdapter> printerAdapterProvider,
      Provider<PairedAdapter> pairedAdapterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.printerAdapterProvider = printerAdapterProvider;
    this.pairedAdapterProvider = pairedAdapterProvider;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<PrinterActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<PrinterAdapter> printerAdapterProvider,
      Provider<PairedAdapter> pairedAdapterProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new PrinterActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider,
        printerAdapterProvider,
        pairedAdapterProvider,
        searchPresenterProvider);
  }

  @Override
  public void injectMembers(PrinterActivity instance) {
    // Null is refused up front, so no provider runs for a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider throws, the fields after it keep their
    // previous values.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.printerAdapter = printerAdapterProvider.get();
    instance.pairedAdapter = pairedAdapterProvider.get();
    instance.searchPresenter = searchPresenterProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
