/*
 * Fills MainActivity's injected fields from four Dagger providers when injectMembers runs on an
 * existing activity. The base class's mBasePreferences and the activity's own preferences both
 * come from one Preferences provider. The main presenter, the event bus and the info adapter
 * follow, each from its own provider.
 */
package io.onmobile.ui.main;

import dagger.MembersInjector;
import io.onmobile.data.local.Preferences;
import io.onmobile.ui.main.adapter.InfoAdapter;
import io.onmobile.util.RxEventBus;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<InfoAdapter> infoAdapterProvider;

  public MainActivity_MembersInjector(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<MainPresenter> mainPresenterProvider, Provider<RxEventBus> rxEventBusProvider, Provider<InfoAdapter> infoAdapterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.infoAdapterProvider = infoAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Preferences> mBasePreferencesAndPreferencesProvider, Provider<MainPresenter> mainPresenterProvider, Provider<RxEventBus> rxEventBusProvider, Provider<InfoAdapter> infoAdapterProvider) {
    return new MainActivity_MembersInjector(mBasePreferencesAndPreferencesProvider, mainPresenterProvider, rxEventBusProvider, infoAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // Throws before any provider is called when the activity is null.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    // A second get() on the same provider; whether this is the object mBasePreferences holds
    // depends on how that provider is bound.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
    // Gets whatever the InfoAdapter provider returns; InfoAdapter_Factory builds a new adapter on
    // each call.
    instance.infoAdapter = infoAdapterProvider.get();
  }
}
