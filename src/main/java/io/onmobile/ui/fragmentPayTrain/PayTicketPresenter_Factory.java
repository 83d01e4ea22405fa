/*
 * Supplies PayTicketPresenter objects to Dagger: get pulls a DataManager and a Preferences from
 * their providers and passes both to the presenter constructor. It then runs the members injector
 * on the new presenter and returns it. The static create method only bundles the three
 * dependencies.
 */
package io.onmobile.ui.fragmentPayTrain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PayTicketPresenter_Factory implements Factory<PayTicketPresenter> {
  private final MembersInjector<PayTicketPresenter> payTicketPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public PayTicketPresenter_Factory(
      MembersInjector<PayTicketPresenter> payTicketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.payTicketPresenterMembersInjector = payTicketPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PayTicketPresenter get() {
    // The DataManager provider is asked before the Preferences provider, matching the
    // constructor's parameter order. A new presenter is built on every call, so any sharing of
    // presenters comes from scoping outside this factory.
    return MembersInjectors.injectMembers(
        payTicketPresenterMembersInjector,
        new PayTicketPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Nothing is resolved here; the providers are first used when get is called.
   */
  public static Factory<PayTicketPresenter> create(
      MembersInjector<PayTicketPresenter> payTicketPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new PayTicketPresenter_Factory(
        payTicketPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
