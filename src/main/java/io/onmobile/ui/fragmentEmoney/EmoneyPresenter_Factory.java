/*
 * Creates an EmoneyPresenter by first passing a DataManager and a Preferences from their providers
 * into its constructor, then running the stored MembersInjector on the result. Each get call
 * produces a separate presenter object, and both providers are queried again every time.
 */
package io.onmobile.ui.fragmentEmoney;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class EmoneyPresenter_Factory implements Factory<EmoneyPresenter> {
  /**
   * Applied to every presenter right after construction, so anything it sets is in place before
   * get returns.
   */
  private final MembersInjector<EmoneyPresenter> emoneyPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<Preferences> preferencesProvider;

  public EmoneyPresenter_Factory(
      MembersInjector<EmoneyPresenter> emoneyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {  
    this.emoneyPresenterMembersInjector = emoneyPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmoneyPresenter get() {
    // The arguments are evaluated left to right, so the DataManager is obtained before the
    // Preferences. injectMembers hands back the same object it has just filled.
    return MembersInjectors.injectMembers(
        emoneyPresenterMembersInjector,
        new EmoneyPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<EmoneyPresenter> create(
      MembersInjector<EmoneyPresenter> emoneyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new EmoneyPresenter_Factory(
        emoneyPresenterMembersInjector,
        dataManagerProvider,
        preferencesProvider);
  }
}
