/*
 * Creates a DonationPresenter in two stages. First its constructor receives a DataManager and a
 * Preferences taken from their providers. Then the supplied MembersInjector fills whatever the
 * presenter declares for field or method injection. Every get call builds a new presenter object.
 */
package io.onmobile.ui.fragmentDonation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class DonationPresenter_Factory implements Factory<DonationPresenter> {
  /**
   * Runs after construction on each new presenter; the constructor has already returned by the
   * time this injector's members are filled.
   */
  private final MembersInjector<DonationPresenter> donationPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Preferences> preferencesProvider;

  public DonationPresenter_Factory(
      MembersInjector<DonationPresenter> donationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {  
    this.donationPresenterMembersInjector = donationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DonationPresenter get() {
    // Java evaluates the arguments left to right, so dataManagerProvider is queried before
    // preferencesProvider. MembersInjectors.injectMembers runs the injector on the new object and
    // returns that same object.
    return MembersInjectors.injectMembers(
        donationPresenterMembersInjector,
        new DonationPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<DonationPresenter> create(
      MembersInjector<DonationPresenter> donationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new DonationPresenter_Factory(
        donationPresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider);
  }
}
