/*
 * Makes a new CtaPresenter on every get call from a DataManager and Preferences taken from their
 * providers. It then applies the held members injector and returns that same presenter. The static
 * create method only wraps the three arguments in a factory and builds nothing.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class CtaPresenter_Factory implements Factory<CtaPresenter> {
  private final MembersInjector<CtaPresenter> ctaPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public CtaPresenter_Factory(
      MembersInjector<CtaPresenter> ctaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.ctaPresenterMembersInjector = ctaPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CtaPresenter get() {
    // Both provider get calls run left to right before the constructor, so a failing DataManager
    // provider stops construction before Preferences is requested.
    return MembersInjectors.injectMembers(
        ctaPresenterMembersInjector, new CtaPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<CtaPresenter> create(
      MembersInjector<CtaPresenter> ctaPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new CtaPresenter_Factory(ctaPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
