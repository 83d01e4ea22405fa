/*
 * Produces ValueSummaryAdapter objects in two steps: the constructor receives an Activity taken
 * from activityProvider, then valueSummaryAdapterMembersInjector fills the object's injectable
 * members, and the populated adapter is returned.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ValueSummaryAdapter_Factory implements Factory<ValueSummaryAdapter> {
  private final MembersInjector<ValueSummaryAdapter> valueSummaryAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ValueSummaryAdapter_Factory(
      MembersInjector<ValueSummaryAdapter> valueSummaryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.valueSummaryAdapterMembersInjector = valueSummaryAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  /**
   * The provider lookup happens per call, not when the factory is built, so the Activity is
   * resolved only when an adapter is requested.
   */
  @Override
  public ValueSummaryAdapter get() {
    return MembersInjectors.injectMembers(
        valueSummaryAdapterMembersInjector, new ValueSummaryAdapter(activityProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory and resolves nothing.
   */
  public static Factory<ValueSummaryAdapter> create(
      MembersInjector<ValueSummaryAdapter> valueSummaryAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ValueSummaryAdapter_Factory(valueSummaryAdapterMembersInjector, activityProvider);
  }
}
