/*
 * Supplies DataSendRcvPresenter objects. Each get call asks for a DataManager and Preferences,
 * builds the presenter from them, and passes it to the held members injector before returning it.
 * No instance is cached here, so each get call builds a new presenter.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class DataSendRcvPresenter_Factory implements Factory<DataSendRcvPresenter> {
  /**
   * Runs after construction to fill any injected fields of the presenter; the constructor
   * arguments are not set through it.
   */
  private final MembersInjector<DataSendRcvPresenter> dataSendRcvPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public DataSendRcvPresenter_Factory(
      MembersInjector<DataSendRcvPresenter> dataSendRcvPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataSendRcvPresenterMembersInjector = dataSendRcvPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataSendRcvPresenter get() {
    // The injector sees a fully constructed presenter, and injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        dataSendRcvPresenterMembersInjector, new DataSendRcvPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<DataSendRcvPresenter> create(
      MembersInjector<DataSendRcvPresenter> dataSendRcvPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new DataSendRcvPresenter_Factory(dataSendRcvPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
