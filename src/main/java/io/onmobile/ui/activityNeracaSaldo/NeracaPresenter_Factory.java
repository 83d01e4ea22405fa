/*
 * Builds a NeracaPresenter for each get call: a DataManager and a Preferences are requested from
 * their providers and passed to the constructor. The new object then goes through the members
 * injector before it is returned, and the static create method only wraps the constructor.
 */
package io.onmobile.ui.activityNeracaSaldo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class NeracaPresenter_Factory implements Factory<NeracaPresenter> {
  private final MembersInjector<NeracaPresenter> neracaPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public NeracaPresenter_Factory(
      MembersInjector<NeracaPresenter> neracaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.neracaPresenterMembersInjector = neracaPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NeracaPresenter get() {
    // Field injection runs only after construction succeeds; the DataManager provider is called
    // before the Preferences provider, following the constructor's parameter order.
    return MembersInjectors.injectMembers(
        neracaPresenterMembersInjector,
        new NeracaPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<NeracaPresenter> create(
      MembersInjector<NeracaPresenter> neracaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NeracaPresenter_Factory(
        neracaPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
