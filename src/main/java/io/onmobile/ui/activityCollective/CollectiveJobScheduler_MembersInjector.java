/*
 * Supplies a CollectiveJobScheduler with its RxEventBus through field injection after the
 * scheduler has been constructed elsewhere.
 */
package io.onmobile.ui.activityCollective;

import dagger.MembersInjector;

import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class CollectiveJobScheduler_MembersInjector implements MembersInjector<CollectiveJobScheduler> {
  private final Provider<RxEventBus> rxEventBusProvider;

  public CollectiveJobScheduler_MembersInjector(Provider<RxEventBus> rxEventBusProvider) {
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<CollectiveJobScheduler> create(Provider<RxEventBus> rxEventBusProvider) {
    return new CollectiveJobScheduler_MembersInjector(rxEventBusProvider);
  }

  @Override
  public void injectMembers(CollectiveJobScheduler instance) {
    // A null target is refused with a NullPointerException before the event bus provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection asks the provider again and may assign a different bus unless the
    // provider is scoped.
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
