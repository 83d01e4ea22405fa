/*
 * Makes a SplashPresenter each time get() is called. The DataManager and Preferences providers
 * supply the constructor arguments, and the members injector then sets any injected fields on the
 * new object. create is the static entry point that wires the three inputs.
 */
package io.onmobile.ui.landingPage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;
import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashPresenter_Factory(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashPresenter get() {
    // Constructor injection comes first and field injection second, so fields set by the members
    // injector are not yet set inside the constructor.
    return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
