/*
 * Creates DetailCollectivePresenter instances: the DataManager, Preferences and RxEventBus go to
 * its constructor, then the members injector runs over the new presenter. The three providers and
 * the injector are kept from construction. Every get call asks each provider again and produces a
 * distinct presenter.
 */
package io.onmobile.ui.activityCollective.detailCollective;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class DetailCollectivePresenter_Factory implements Factory<DetailCollectivePresenter> {
  /**
   * Used only after the constructor returns, to set any field-injected members.
   */
  private final MembersInjector<DetailCollectivePresenter> detailCollectivePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public DetailCollectivePresenter_Factory(
      MembersInjector<DetailCollectivePresenter> detailCollectivePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.detailCollectivePresenterMembersInjector = detailCollectivePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  @Override
  public DetailCollectivePresenter get() {
    // Providers are called in constructor argument order, DataManager first. If one throws, no
    // presenter is built and injection is skipped.
    return MembersInjectors.injectMembers(
        detailCollectivePresenterMembersInjector,
        new DetailCollectivePresenter(
            dataManagerProvider.get(), preferencesProvider.get(), rxEventBusProvider.get()));
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static Factory<DetailCollectivePresenter> create(
      MembersInjector<DetailCollectivePresenter> detailCollectivePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new DetailCollectivePresenter_Factory(
        detailCollectivePresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider,
        rxEventBusProvider);
  }
}
