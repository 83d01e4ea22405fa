/*
 * Fills the injectable fields of a TransferActivity from four providers that it keeps from
 * construction. create and the constructor only store the providers. No value is fetched until
 * injectMembers runs, and it then pulls one value per field in the order written. A single
 * Preferences provider serves both mBasePreferences and preferences.
 */
package io.onmobile.ui.activityTransfer;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  /**
   * Backs two activity fields, mBasePreferences and preferences, through two separate get() calls.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<TransferPresenter> transferPresenterProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public TransferActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<TransferPresenter> transferPresenterProvider, 
      Provider<RxEventBus> mRxEvenbusProvider, 
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.transferPresenterProvider = transferPresenterProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider, 
      Provider<TransferPresenter> transferPresenterProvider, 
      Provider<RxEventBus> mRxEvenbusProvider, 
      Provider<CetakPresenter> cetakPresenterProvider) {  
      return new TransferActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, transferPresenterProvider, mRxEvenbusProvider, cetakPresenterProvider);
  }

  /**
   * Must run before the activity reads any of these fields. A null activity is rejected with
   * NullPointerException before any provider is called, so no dependency is created in that case.
   */
  @Override
  public void injectMembers(TransferActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.transferPresenter = transferPresenterProvider.get();
    // This is the second get() on the same provider as mBasePreferences. The two fields refer to
    // one object only if that provider is scoped to return a shared instance.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
