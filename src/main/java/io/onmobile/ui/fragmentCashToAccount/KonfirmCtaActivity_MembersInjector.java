/*
 * Fills an existing KonfirmCtaActivity with Preferences, a KonfirmPresenter, an RxEventBus and a
 * CetakPresenter, taken from four providers held in final fields. injectMembers rejects a null
 * activity, then calls get once per assignment and stores each result directly into the activity's
 * fields.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPresenter;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class KonfirmCtaActivity_MembersInjector implements MembersInjector<KonfirmCtaActivity> {
  /**
   * This one provider feeds two fields, mBasePreferences and preferences.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<KonfirmPresenter> konfirmPresenterProvider;

  private final Provider<RxEventBus> mRxEvenbusProvider;

  private final Provider<CetakPresenter> cetakPresenterProvider;

  public KonfirmCtaActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<KonfirmPresenter> konfirmPresenterProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.konfirmPresenterProvider = konfirmPresenterProvider;
    this.mRxEvenbusProvider = mRxEvenbusProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  public static MembersInjector<KonfirmCtaActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<KonfirmPresenter> konfirmPresenterProvider,
      Provider<RxEventBus> mRxEvenbusProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new KonfirmCtaActivity_MembersInjector(preferencesProvider, konfirmPresenterProvider, mRxEvenbusProvider, cetakPresenterProvider);
  }

  @Override
  public void injectMembers(KonfirmCtaActivity instance) {
    // A null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences is requested twice, once for each field. Whether both fields end up holding the
    // same object depends on how the Preferences provider is bound.
    instance.mBasePreferences = preferencesProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.konfirmPresenter = konfirmPresenterProvider.get();
    instance.mRxEvenbus = mRxEvenbusProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
