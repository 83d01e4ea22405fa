/*
 * Assigns AlarmReceiver's injected fields on an instance that already exists, taking each value
 * from its provider at the moment of injection. The providers are asked again on every call, so a
 * provider that creates objects gives each injected receiver its own presenter and preferences.
 */
package io.onmobile.util.alarm;

import dagger.MembersInjector;
import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;
import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AlarmPresenter> alarmPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  public AlarmReceiver_MembersInjector(Provider<Preferences> preferencesProvider, Provider<AlarmPresenter> alarmPresenterProvider, Provider<RxEventBus> mRxEventBusProvider) {
    this.preferencesProvider = preferencesProvider;
    this.alarmPresenterProvider = alarmPresenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<Preferences> preferencesProvider, Provider<AlarmPresenter> alarmPresenterProvider, Provider<RxEventBus> mRxEventBusProvider) {
    return new AlarmReceiver_MembersInjector(preferencesProvider, alarmPresenterProvider, mRxEventBusProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    if (instance == null) {
      // A null instance fails at once with a clear message instead of on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.alarmPresenter = alarmPresenterProvider.get();
    instance.mRxEventBus = mRxEventBusProvider.get();
  }
}
