/*
 * Populates an existing BookingTrainActivity with its preferences, a PenumpangAdapter and a
 * BookTrainPresenter, all drawn from providers supplied at construction. The activity is created
 * elsewhere and passed to injectMembers, which fills the fields in a fixed order.
 */
package io.onmobile.ui.fragmentTrain.activity;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentTrain.BookTrainPresenter;
import io.onmobile.ui.fragmentTrain.adapter.PenumpangAdapter;

import javax.inject.Provider;

public final class BookingTrainActivity_MembersInjector implements MembersInjector<BookingTrainActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PenumpangAdapter> penumpangAdapterProvider;

  private final Provider<BookTrainPresenter> bookTrainPresenterProvider;

  public BookingTrainActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<PenumpangAdapter> penumpangAdapterProvider,
      Provider<BookTrainPresenter> bookTrainPresenterProvider) {

    this.preferencesProvider = preferencesProvider;
    this.penumpangAdapterProvider = penumpangAdapterProvider;
    this.bookTrainPresenterProvider = bookTrainPresenterProvider;
  }

  public static MembersInjector<BookingTrainActivity> create(Provider<Preferences> preferencesProvider, Provider<PenumpangAdapter> penumpangAdapterProvider, Provider<BookTrainPresenter> bookTrainPresenterProvider) {
    return new BookingTrainActivity_MembersInjector(preferencesProvider, penumpangAdapterProvider, bookTrainPresenterProvider);
  }

  @Override
  public void injectMembers(BookingTrainActivity instance) {
    // Null is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mBasePreferences and preferences both come from the one Preferences provider, but through
    // separate get calls, so they hold the same object only if that provider returns a shared
    // instance.
    instance.mBasePreferences = preferencesProvider.get();
    instance.penumpangAdapter = penumpangAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.bookTrainPresenter = bookTrainPresenterProvider.get();
  }
}
