/*
 * Supplies PrinterAdapter objects: get() constructs one with the Activity from activityProvider
 * and returns it after printerAdapterMembersInjector has processed it.
 */
package io.onmobile.ui.activityPrinter.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrinterAdapter_Factory implements Factory<PrinterAdapter> {
  private final MembersInjector<PrinterAdapter> printerAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public PrinterAdapter_Factory(
      MembersInjector<PrinterAdapter> printerAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.printerAdapterMembersInjector = printerAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call returns a separate adapter, since the factory holds only the injector and the
   * provider and keeps no adapter state.
   */
  @Override
  public PrinterAdapter get() {
    return MembersInjectors.injectMembers(
        printerAdapterMembersInjector, new PrinterAdapter(activityProvider.get()));
  }

  /**
   * Static form of the constructor that performs no checks.
   */
  public static Factory<PrinterAdapter> create(
      MembersInjector<PrinterAdapter> printerAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new PrinterAdapter_Factory(printerAdapterMembersInjector, activityProvider);
  }
}
