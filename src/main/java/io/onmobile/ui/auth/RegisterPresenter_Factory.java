/*
 * Creates RegisterPresenter objects for the Dagger Factory interface. get() fetches a DataManager
 * and a Preferences, passes them to the constructor, then lets the stored MembersInjector set any
 * injectable fields on the new presenter. It returns that presenter, which is a separate instance
 * on every call.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<Preferences> preferencesProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The two providers are called in argument order before construction. injectMembers then runs
    // on the finished object and returns it unchanged as a reference.
    return MembersInjectors.injectMembers(registerPresenterMembersInjector, new RegisterPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> registerPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new RegisterPresenter_Factory(registerPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
