/*
 * Fills the injected fields of an existing DetailCollectiveActivity, pulling each value from its
 * own provider when injectMembers runs. The providers are captured once at construction and reused
 * for every activity injected, while the values are requested fresh on each injection. One
 * Preferences provider serves two fields, and each presenter, adapter and the event bus has its
 * own provider.
 */
package io.onmobile.ui.activityCollective.detailCollective;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityCollective.adapter.MemberTransAdapter;
import io.onmobile.ui.activityCollective.adapter.TransCollectiveAdapter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.ui.generic.ExportDataCSVPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class DetailCollectiveActivity_MembersInjector
    implements MembersInjector<DetailCollectiveActivity> {
  /**
   * Shared by the mBasePreferences and preferences fields, and its get method is called once for
   * each of them.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<DetailCollectivePresenter> detailCollectivePresenterProvider;

  private final Provider<TransCollectiveAdapter> transCollectiveAdapterProvider;

  private final Provider<MemberTransAdapter> memberTransAdapterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  private final Provider<ExportDataCSVPresenter> exportDataCSVPresenterProvider;

  public DetailCollectiveActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<DetailCollectivePresenter> detailCollectivePresenterProvider,
      Provider<TransCollectiveAdapter> transCollectiveAdapterProvider,
      Provider<MemberTransAdapter> memberTransAdapterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<ExportDataCSVPresenter> exportDataCSVPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.detailCollectivePresenterProvider = detailCollectivePresenterProvider;
    this.transCollectiveAdapterProvider = transCollectiveAdapterProvider;
    this.memberTransAdapterProvider = memberTransAdapterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
    this.exportDataCSVPresenterProvider = exportDataCSVPresenterProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<DetailCollectiveActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<DetailCollectivePresenter> detailCollectivePresenterProvider,
      Provider<TransCollectiveAdapter> transCollectiveAdapterProvider,
      Provider<MemberTransAdapter> memberTransAdapterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<CetakPresenter> cetakPresenterProvider,
      Provider<ExportDataCSVPresenter> exportDataCSVPresenterProvider) {
    return new DetailCollectiveActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider,
        detailCollectivePresenterProvider,
        transCollectiveAdapterProvider,
        memberTransAdapterProvider,
        rxEventBusProvider,
        cetakPresenterProvider,
        exportDataCSVPresenterProvider);
  }

  @Override
  public void injectMembers(DetailCollectiveActivity instance) {
    // A null target is rejected before any provider is asked for a value, so a failed call
    // triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so each must be visible to this package rather than private.
    // Providers are called in the order listed here.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.detailCollectivePresenter = detailCollectivePresenterProvider.get();
    instance.transCollectiveAdapter = transCollectiveAdapterProvider.get();
    instance.memberTransAdapter = memberTransAdapterProvider.get();
    // A second get on the same Preferences provider. Whether it yields the object stored in
    // mBasePreferences depends on how that provider is scoped.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
    instance.exportDataCSVPresenter = exportDataCSVPresenterProvider.get();
  }
}
