/*
 * Makes PairedAdapter objects by passing an Activity from activityProvider to the constructor and
 * then running pairedAdapterMembersInjector on the new adapter.
 */
package io.onmobile.ui.activityPrinter.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PairedAdapter_Factory implements Factory<PairedAdapter> {
  private final MembersInjector<PairedAdapter> pairedAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public PairedAdapter_Factory(
      MembersInjector<PairedAdapter> pairedAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.pairedAdapterMembersInjector = pairedAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * Called once per adapter request; the Activity is looked up at that moment, not when the
   * factory is built.
   */
  @Override
  public PairedAdapter get() {
    return MembersInjectors.injectMembers(
        pairedAdapterMembersInjector, new PairedAdapter(activityProvider.get()));
  }

  /**
   * Stores the two arguments unchanged in a new factory.
   */
  public static Factory<PairedAdapter> create(
      MembersInjector<PairedAdapter> pairedAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new PairedAdapter_Factory(pairedAdapterMembersInjector, activityProvider);
  }
}
