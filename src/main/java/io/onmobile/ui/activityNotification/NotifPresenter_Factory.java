/*
 * Supplies NotifPresenter objects built from a DataManager and Preferences. Each get() fetches
 * both from their providers and constructs the presenter with them. It then runs
 * notifPresenterMembersInjector on the presenter before returning it, so the constructor
 * dependencies are in place before any injected members are set.
 */
package io.onmobile.ui.activityNotification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NotifPresenter_Factory implements Factory<NotifPresenter> {
  private final MembersInjector<NotifPresenter> notifPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public NotifPresenter_Factory(
      MembersInjector<NotifPresenter> notifPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.notifPresenterMembersInjector = notifPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * This method keeps no reference to what it returns, so each call yields a separate presenter.
   */
  @Override
  public NotifPresenter get() {
    return MembersInjectors.injectMembers(
        notifPresenterMembersInjector,
        new NotifPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static helper equivalent to calling the constructor; it checks none of its arguments.
   */
  public static Factory<NotifPresenter> create(
      MembersInjector<NotifPresenter> notifPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotifPresenter_Factory(
        notifPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
