/*
 * Creates TransferPresenter objects through the Dagger Factory interface. get() resolves a
 * DataManager and a Preferences, passes them to the presenter's constructor, then runs the stored
 * MembersInjector over the new object. The providers decide whether those dependencies are shared.
 */
package io.onmobile.ui.activityTransfer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final MembersInjector<TransferPresenter> transferPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransferPresenter_Factory(
      MembersInjector<TransferPresenter> transferPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<Preferences> preferencesProvider) {
    this.transferPresenterMembersInjector = transferPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransferPresenter get() {
    // Each call builds a new presenter with new. The constructor arguments are resolved first, so
    // field injection only touches a fully constructed object. MembersInjectors.injectMembers
    // hands back that same instance.
    return MembersInjectors.injectMembers(transferPresenterMembersInjector, new TransferPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<TransferPresenter> create(MembersInjector<TransferPresenter> transferPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {  
      return new TransferPresenter_Factory(transferPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
