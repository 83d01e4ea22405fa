/*
 * Fills the injectable fields of a NotificationActivity from three providers. Preferences come
 * from one provider that feeds two fields, mBasePreferences and preferences, and the other two
 * providers supply the adapter and the presenter. Callers use create() to get the injector and
 * then call injectMembers() on an existing activity.
 */
package io.onmobile.ui.activityNotification;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  /**
   * Shared source for both Preferences fields. get() is called once per field, so the two fields
   * hold the same object only if this provider returns the same instance each time.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<NotifAdapter> notifAdapterProvider;

  private final Provider<NotifPresenter> notifPresenterProvider;

  public NotificationActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<NotifAdapter> notifAdapterProvider,
      Provider<NotifPresenter> notifPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.notifAdapterProvider = notifAdapterProvider;
    this.notifPresenterProvider = notifPresenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<NotifAdapter> notifAdapterProvider,
      Provider<NotifPresenter> notifPresenterProvider) {
    return new NotificationActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider, notifAdapterProvider, notifPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.notifAdapter = notifAdapterProvider.get();
    instance.notifPresenter = notifPresenterProvider.get();
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
  }
}
