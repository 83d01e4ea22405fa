/*
 * Supplies AlarmPresenter instances for the dependency graph. Each get takes a DataManager and a
 * Preferences from their providers and calls the constructor. It then runs the members injector on
 * the new object before returning it. Nothing is cached here, so every call builds a new presenter
 * unless the providers or the graph scope it.
 */
package io.onmobile.util.alarm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import javax.inject.Provider;

public final class AlarmPresenter_Factory implements Factory<AlarmPresenter> {
  private final MembersInjector<AlarmPresenter> alarmPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public AlarmPresenter_Factory(MembersInjector<AlarmPresenter> alarmPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.alarmPresenterMembersInjector = alarmPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AlarmPresenter get() {
    // Constructor arguments come first and field injection second, so injected fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(alarmPresenterMembersInjector, new AlarmPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<AlarmPresenter> create(MembersInjector<AlarmPresenter> alarmPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new AlarmPresenter_Factory(alarmPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
