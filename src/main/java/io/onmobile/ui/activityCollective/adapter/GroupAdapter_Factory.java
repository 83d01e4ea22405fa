/*
 * Builds GroupAdapter instances for dependency injection. The Activity and Preferences come from
 * providers and go to the constructor, then the members injector fills any injected fields before
 * the object is returned.
 */
package io.onmobile.ui.activityCollective.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class GroupAdapter_Factory implements Factory<GroupAdapter> {
  /**
   * Runs after construction to set the field-injected members on each new adapter.
   */
  private final MembersInjector<GroupAdapter> groupAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<Preferences> preferencesProvider;

  public GroupAdapter_Factory(
      MembersInjector<GroupAdapter> groupAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Preferences> preferencesProvider) {
    this.groupAdapterMembersInjector = groupAdapterMembersInjector;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GroupAdapter get() {
    // Each call constructs a new adapter and asks both providers for values at call time.
    // MembersInjectors.injectMembers returns that same instance once it is injected.
    return MembersInjectors.injectMembers(
        groupAdapterMembersInjector,
        new GroupAdapter(activityProvider.get(), preferencesProvider.get()));
  }

  public static Factory<GroupAdapter> create(
      MembersInjector<GroupAdapter> groupAdapterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Preferences> preferencesProvider) {
    return new GroupAdapter_Factory(
        groupAdapterMembersInjector, activityProvider, preferencesProvider);
  }
}
