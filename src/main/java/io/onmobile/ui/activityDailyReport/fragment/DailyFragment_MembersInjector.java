/*
 * Fills the four injectable fields of a DailyFragment (presenter, daily adapter, Preferences and
 * the DailyAllAdapter) from providers captured at construction. The fragment already exists before
 * this runs, so its fields stay unset until injectMembers is called, and create is only a static
 * route to the constructor.
 */
package io.onmobile.ui.activityDailyReport.fragment;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityDailyReport.adapter.DailyAdapter;
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter;

import javax.inject.Provider;

public final class DailyFragment_MembersInjector implements MembersInjector<DailyFragment> {
  private final Provider<DailyPresenter> dailyPresenterProvider;

  private final Provider<DailyAdapter> dailyAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DailyAllAdapter> dailyAllAdapterProvider;

  public DailyFragment_MembersInjector(
      Provider<DailyPresenter> dailyPresenterProvider,
      Provider<DailyAdapter> dailyAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DailyAllAdapter> dailyAllAdapterProvider) {
    this.dailyPresenterProvider = dailyPresenterProvider;
    this.dailyAdapterProvider = dailyAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.dailyAllAdapterProvider = dailyAllAdapterProvider;
  }

  public static MembersInjector<DailyFragment> create(
      Provider<DailyPresenter> dailyPresenterProvider,
      Provider<DailyAdapter> dailyAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DailyAllAdapter> dailyAllAdapterProvider) {
    return new DailyFragment_MembersInjector(
        dailyPresenterProvider, dailyAdapterProvider, preferencesProvider, dailyAllAdapterProvider);
  }

  @Override
  public void injectMembers(DailyFragment instance) {
    // Rejecting null here means no provider is asked for anything when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another in this order; if a provider's get throws, the fields above
    // it keep their new values and the ones below keep whatever they held before.
    instance.dailyPresenter = dailyPresenterProvider.get();
    instance.dailyAdapter = dailyAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.dailyAllAdapter = dailyAllAdapterProvider.get();
  }
}
