/*
 * Supplies CetakPresenter objects from a DataManager provider and a Preferences provider: get()
 * passes one value from each into the constructor, then runs the members injector over the new
 * presenter and returns it.
 */
package io.onmobile.ui.generic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class CetakPresenter_Factory implements Factory<CetakPresenter> {
  private final MembersInjector<CetakPresenter> cetakPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public CetakPresenter_Factory(MembersInjector<CetakPresenter> cetakPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider){
    this.cetakPresenterMembersInjector = cetakPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CetakPresenter get() {
    return MembersInjectors.injectMembers(cetakPresenterMembersInjector, new CetakPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<CetakPresenter> create(MembersInjector<CetakPresenter> cetakPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, Provider<Preferences> preferencesProvider) {
    return new CetakPresenter_Factory(cetakPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
