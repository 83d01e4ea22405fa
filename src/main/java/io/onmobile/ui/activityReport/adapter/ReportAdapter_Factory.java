/*
 * Creates a new ReportAdapter for each get() by passing the provider's Activity to its
 * constructor, then runs the members injector on it before returning it.
 */
package io.onmobile.ui.activityReport.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportAdapter_Factory implements Factory<ReportAdapter> {
  private final MembersInjector<ReportAdapter> reportAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public ReportAdapter_Factory(
      MembersInjector<ReportAdapter> reportAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.reportAdapterMembersInjector = reportAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReportAdapter get() {
    return MembersInjectors.injectMembers(
        reportAdapterMembersInjector, new ReportAdapter(activityProvider.get()));
  }

  /**
   * Static form of the constructor; it stores both arguments without a null check, so a null
   * provider fails only when get() runs.
   */
  public static Factory<ReportAdapter> create(
      MembersInjector<ReportAdapter> reportAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new ReportAdapter_Factory(reportAdapterMembersInjector, activityProvider);
  }
}
