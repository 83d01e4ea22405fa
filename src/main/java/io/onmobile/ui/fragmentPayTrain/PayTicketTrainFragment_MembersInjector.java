/*
 * Completes an already constructed PayTicketTrainFragment rather than creating one. injectMembers
 * takes one value from each of four providers and writes it straight into the matching fragment
 * field, so those fields must be accessible from this package. create only stores the providers,
 * and nothing is fetched until injectMembers runs.
 */
package io.onmobile.ui.fragmentPayTrain;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class PayTicketTrainFragment_MembersInjector
    implements MembersInjector<PayTicketTrainFragment> {
  /**
   * Fills the fragment's buyTicketPresenter field, but the type it yields is PayTicketPresenter.
   */
  private final Provider<PayTicketPresenter> buyTicketPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public PayTicketTrainFragment_MembersInjector(
      Provider<PayTicketPresenter> buyTicketPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.buyTicketPresenterProvider = buyTicketPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<PayTicketTrainFragment> create(
      Provider<PayTicketPresenter> buyTicketPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new PayTicketTrainFragment_MembersInjector(
        buyTicketPresenterProvider,
        preferencesProvider,
        mRxEvenbusProvider,
        cetakPresenterProvider);
  }

  @Override
  public void injectMembers(PayTicketTrainFragment instance) {
    // A null fragment is rejected before any provider is queried, so a failed call leaves no
    // partially obtained dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried fresh on each call in this fixed order. Whether two fragments
    // share an object depends on each provider's scoping.
    instance.buyTicketPresenter = buyTicketPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
