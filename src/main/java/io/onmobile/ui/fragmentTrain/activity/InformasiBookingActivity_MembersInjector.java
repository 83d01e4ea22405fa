/*
 * Fills an existing InformasiBookingActivity with five fields taken from four providers: two
 * preference fields, a BookTrainPresenter, an RxEventBus and a CetakPresenter. The providers are
 * fixed when the injector is built and reused for every activity passed to injectMembers.
 */
package io.onmobile.ui.fragmentTrain.activity;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentTrain.BookTrainPresenter;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class InformasiBookingActivity_MembersInjector implements MembersInjector<InformasiBookingActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<BookTrainPresenter> bookTrainPresenterProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public InformasiBookingActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<BookTrainPresenter> bookTrainPresenterProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {

    this.preferencesProvider = preferencesProvider;
    this.bookTrainPresenterProvider = bookTrainPresenterProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<InformasiBookingActivity> create(Provider<Preferences> preferencesProvider, Provider<BookTrainPresenter> bookTrainPresenterProvider, Provider<RxEventBus> mRxEvenbusProvider, Provider<CetakPresenter> cetakPresenterProvider) {
    return new InformasiBookingActivity_MembersInjector(preferencesProvider, bookTrainPresenterProvider, mRxEvenbusProvider, cetakPresenterProvider);
  }

  @Override
  public void injectMembers(InformasiBookingActivity instance) {
    // The null check comes first, so no provider is asked for anything when the target is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Both preference fields read the same provider through two get calls; they share one object
    // only when that provider hands back a shared instance.
    instance.mBasePreferences = preferencesProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.bookTrainPresenter = bookTrainPresenterProvider.get();
    // The field name mRxEvenbus is matched exactly here, so renaming it in the activity must be
    // mirrored in this assignment.
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
