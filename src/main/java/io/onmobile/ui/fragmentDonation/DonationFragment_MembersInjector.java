/*
 * Sets the four injectable fields of a DonationFragment that already exists, using values from
 * four providers. The constructor or create stores the providers, and injectMembers reads one
 * value from each provider and writes it straight into the fragment. Those fields must therefore
 * be reachable from this package, and the fragment must not use them until injection has run.
 */
package io.onmobile.ui.fragmentDonation;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class DonationFragment_MembersInjector implements MembersInjector<DonationFragment> {
  /**
   * Each provider is stored as passed in and queried again on every injectMembers call; this class
   * never keeps the values it obtains.
   */
  private final Provider<DonationPresenter> donationPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public DonationFragment_MembersInjector(
      Provider<DonationPresenter> donationPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {  
    this.donationPresenterProvider = donationPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * are not tied to this class.
   */
  public static MembersInjector<DonationFragment> create(
      Provider<DonationPresenter> donationPresenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new DonationFragment_MembersInjector(
        donationPresenterProvider,
        preferencesProvider,
        mRxEvenbusProvider,
        cetakPresenterProvider);
  }

  @Override
  public void injectMembers(DonationFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order: donation presenter, preferences, event bus, cetak
    // presenter. If a provider throws partway through, the fields before it stay set and the rest
    // are left as they were.
    instance.donationPresenter = donationPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
