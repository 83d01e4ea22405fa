/*
 * Builds ResetPasswordPresenter instances. get() resolves a DataManager and a Preferences, passes
 * them to the constructor, then runs the stored MembersInjector over the new object and returns
 * it. Each get() call yields a new presenter, while the providers decide whether the DataManager
 * and Preferences it holds are shared with other objects.
 */
package io.onmobile.ui.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<Preferences> preferencesProvider) {
    this.resetPasswordPresenterMembersInjector = resetPasswordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Construction happens before field injection, so the injector never sees a half-built
    // presenter. The returned reference is the one created here.
    return MembersInjectors.injectMembers(resetPasswordPresenterMembersInjector, new ResetPasswordPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ResetPasswordPresenter> create(MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new ResetPasswordPresenter_Factory(resetPasswordPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
