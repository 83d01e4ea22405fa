/*
 * Supplies LoginPresenter objects. get() fetches a DataManager and a Preferences, hands them to
 * the constructor, then runs the stored MembersInjector over the result and returns that same
 * object. Because of the new expression, a fresh presenter is created on every get() call.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<Preferences> preferencesProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    // Dependencies are resolved before construction, and field injection happens only after the
    // constructor finishes.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new LoginPresenter_Factory(loginPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
