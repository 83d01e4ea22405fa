/*
 * Fills seven fields of a CollectiveActivity from six providers: a presenter, two adapters, an
 * event bus, a presenter for the Pdam screen, and preferences. injectMembers sets the fields in a
 * fixed order. Each assignment calls its provider's get, so a provider without a scope hands out a
 * new object for each field.
 */
package io.onmobile.ui.activityCollective;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityCollective.adapter.GroupAdapter;
import io.onmobile.ui.fragmentPdam.PdamPresenter;
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class CollectiveActivity_MembersInjector implements MembersInjector<CollectiveActivity> {
  /**
   * This one Preferences provider backs both mBasePreferences and preferences and is queried once
   * for each.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<CollectivePresenter> collectivePresenterProvider;

  private final Provider<GroupAdapter> groupAdapterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<BillerPdamAdapter> billerPdamAdapterProvider;

  private final Provider<PdamPresenter> pdamPresenterProvider;

  public CollectiveActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<CollectivePresenter> collectivePresenterProvider,
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<BillerPdamAdapter> billerPdamAdapterProvider,
      Provider<PdamPresenter> pdamPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.collectivePresenterProvider = collectivePresenterProvider;
    this.groupAdapterProvider = groupAdapterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.billerPdamAdapterProvider = billerPdamAdapterProvider;
    this.pdamPresenterProvider = pdamPresenterProvider;
  }

  /**
   * Static entry point that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<CollectiveActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<CollectivePresenter> collectivePresenterProvider,
      Provider<GroupAdapter> groupAdapterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<BillerPdamAdapter> billerPdamAdapterProvider,
      Provider<PdamPresenter> pdamPresenterProvider) {
    return new CollectiveActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider, collectivePresenterProvider, groupAdapterProvider, rxEventBusProvider, billerPdamAdapterProvider, pdamPresenterProvider);
  }

  @Override
  public void injectMembers(CollectiveActivity instance) {
    // A null target throws before any provider runs, so no dependency is created needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.collectivePresenter = collectivePresenterProvider.get();
    instance.groupAdapter = groupAdapterProvider.get();
    // This is a second get on the provider already used for mBasePreferences, so the two fields
    // share one object only when that provider returns a shared instance.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
    instance.billerPdamAdapter = billerPdamAdapterProvider.get();
    instance.pdamPresenter = pdamPresenterProvider.get();
  }
}
