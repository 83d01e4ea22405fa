/*
 * Fills an existing SelectSeatActivity with preferences, a SeatPresenter and a SeatAdapter from
 * providers fixed at construction. The caller supplies the activity, and only its fields are
 * written, in a fixed order.
 */
package io.onmobile.ui.fragmentTrain.activity;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentTrain.SeatPresenter;
import io.onmobile.ui.fragmentTrain.activity.adapter.SeatAdapter;

import javax.inject.Provider;

public final class SelectSeatActivity_MembersInjector implements MembersInjector<SelectSeatActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SeatPresenter> seatPresenterProvider;

  private final Provider<SeatAdapter> seatAdapterProvider;

  public SelectSeatActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<SeatPresenter> seatPresenterProvider,
      Provider<SeatAdapter> seatAdapterProvider) {

    this.preferencesProvider = preferencesProvider;
    this.seatPresenterProvider = seatPresenterProvider;
    this.seatAdapterProvider = seatAdapterProvider;
  }

  public static MembersInjector<SelectSeatActivity> create(Provider<Preferences> preferencesProvider, Provider<SeatPresenter> seatPresenterProvider, Provider<SeatAdapter> seatAdapterProvider) {
    return new SelectSeatActivity_MembersInjector(preferencesProvider, seatPresenterProvider, seatAdapterProvider);
  }

  @Override
  public void injectMembers(SelectSeatActivity instance) {
    // Null targets fail with a NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Preferences provider is read twice, for mBasePreferences and for preferences, so the two
    // fields match only if that provider returns a shared instance.
    instance.mBasePreferences = preferencesProvider.get();
    instance.seatPresenter = seatPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    // Fields are assigned directly, so each must stay accessible from this package.
    instance.seatAdapter = seatAdapterProvider.get();
  }
}
