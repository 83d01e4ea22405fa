/*
 * Creates a CollectivePresenter by passing a DataManager, a Preferences and an RxEventBus to its
 * constructor, then running a MembersInjector over the result. The constructor and the static
 * create method only store the four collaborators. All the work happens in get, which returns a
 * new presenter on each call.
 */
package io.onmobile.ui.activityCollective;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class CollectivePresenter_Factory implements Factory<CollectivePresenter> {
  /**
   * Applies any field or method injection the presenter declares, after its constructor has run.
   */
  private final MembersInjector<CollectivePresenter> collectivePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public CollectivePresenter_Factory(
      MembersInjector<CollectivePresenter> collectivePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.collectivePresenterMembersInjector = collectivePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  @Override
  public CollectivePresenter get() {
    // The providers are asked in argument order: data manager, then preferences, then event bus.
    // Field injection follows the constructor, so the constructor sees none of the injected
    // fields.
    return MembersInjectors.injectMembers(
        collectivePresenterMembersInjector,
        new CollectivePresenter(
            dataManagerProvider.get(), preferencesProvider.get(), rxEventBusProvider.get()));
  }

  public static Factory<CollectivePresenter> create(
      MembersInjector<CollectivePresenter> collectivePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new CollectivePresenter_Factory(
        collectivePresenterMembersInjector, dataManagerProvider, preferencesProvider, rxEventBusProvider);
  }
}
