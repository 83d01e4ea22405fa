/*
 * Constructs a KonfirmPresenter each time get is called, passing it a DataManager and Preferences
 * from their providers. It then runs the held members injector on the new presenter and returns
 * it. The factory's only state is the three references set in the constructor, so one factory can
 * serve any number of get calls.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class KonfirmPresenter_Factory implements Factory<KonfirmPresenter> {
  private final MembersInjector<KonfirmPresenter> konfirmPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public KonfirmPresenter_Factory(
      MembersInjector<KonfirmPresenter> konfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.konfirmPresenterMembersInjector = konfirmPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KonfirmPresenter get() {
    return MembersInjectors.injectMembers(
        konfirmPresenterMembersInjector, new KonfirmPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<KonfirmPresenter>.
   */
  public static Factory<KonfirmPresenter> create(
      MembersInjector<KonfirmPresenter> konfirmPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new KonfirmPresenter_Factory(konfirmPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
