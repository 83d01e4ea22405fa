/*
 * Supplies SummaryAdapter objects: create() binds a members injector and an Activity provider, and
 * get() builds the adapter from the provided Activity before passing it through member injection.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SummaryAdapter_Factory implements Factory<SummaryAdapter> {
  private final MembersInjector<SummaryAdapter> summaryAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public SummaryAdapter_Factory(
      MembersInjector<SummaryAdapter> summaryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.summaryAdapterMembersInjector = summaryAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * A new SummaryAdapter is made on every call; whether the Activity is the same each time depends
   * on the provider passed to create().
   */
  @Override
  public SummaryAdapter get() {
    return MembersInjectors.injectMembers(
        summaryAdapterMembersInjector, new SummaryAdapter(activityProvider.get()));
  }

  public static Factory<SummaryAdapter> create(
      MembersInjector<SummaryAdapter> summaryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new SummaryAdapter_Factory(summaryAdapterMembersInjector, activityProvider);
  }
}
