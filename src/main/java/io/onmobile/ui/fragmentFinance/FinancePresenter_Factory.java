/*
 * Creates FinancePresenter instances with constructor injection followed by field injection. get()
 * resolves the DataManager and then the Preferences, and passes them to the constructor in that
 * order. It then hands the new presenter to the members injector and returns it.
 */
package io.onmobile.ui.fragmentFinance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class FinancePresenter_Factory implements Factory<FinancePresenter> {
  private final MembersInjector<FinancePresenter> financePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FinancePresenter_Factory(
      MembersInjector<FinancePresenter> financePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.financePresenterMembersInjector = financePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FinancePresenter get() {
    // Both arguments exist before the presenter does. Any field the injector sets is still unset
    // inside the constructor, so the constructor can rely only on these two arguments. Every call
    // yields a new presenter.
    return MembersInjectors.injectMembers(
        financePresenterMembersInjector,
        new FinancePresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<FinancePresenter> create(
      MembersInjector<FinancePresenter> financePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FinancePresenter_Factory(
        financePresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
