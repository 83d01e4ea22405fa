/*
 * Creates NotifAdapter objects from two dependencies, an Activity and Preferences, each fetched
 * from its own provider. get() calls the two providers, builds the adapter with both values, then
 * applies member injection and returns the result. create() is the static way to assemble the
 * factory.
 */
package io.onmobile.ui.activityNotification;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NotifAdapter_Factory implements Factory<NotifAdapter> {
  private final MembersInjector<NotifAdapter> notifAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<Preferences> preferencesProvider;

  public NotifAdapter_Factory(
      MembersInjector<NotifAdapter> notifAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Preferences> preferencesProvider) {
    this.notifAdapterMembersInjector = notifAdapterMembersInjector;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Arguments are evaluated left to right, so activityProvider is queried before
   * preferencesProvider. An exception from either one stops both construction and member
   * injection.
   */
  @Override
  public NotifAdapter get() {
    return MembersInjectors.injectMembers(
        notifAdapterMembersInjector,
        new NotifAdapter(activityProvider.get(), preferencesProvider.get()));
  }

  public static Factory<NotifAdapter> create(
      MembersInjector<NotifAdapter> notifAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotifAdapter_Factory(
        notifAdapterMembersInjector, activityProvider, preferencesProvider);
  }
}
