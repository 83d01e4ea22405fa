/*
 * Populates an existing MonthlyFragment with its presenter, MonthlyAdapter, Preferences and a
 * DailyAllAdapter, each taken from a provider passed to the constructor or to the equivalent
 * static create.
 */
package io.onmobile.ui.activityDailyReport.fragment;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter;
import io.onmobile.ui.activityDailyReport.adapter.MonthlyAdapter;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one injector can serve any number of MonthlyFragment instances
 * and calls every provider afresh each time.
 */
public final class MonthlyFragment_MembersInjector implements MembersInjector<MonthlyFragment> {
  private final Provider<MonthlyPresenter> monthlyPresenterProvider;

  private final Provider<MonthlyAdapter> monthlyAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DailyAllAdapter> dailyAllAdapterProvider;

  public MonthlyFragment_MembersInjector(
      Provider<MonthlyPresenter> monthlyPresenterProvider,
      Provider<MonthlyAdapter> monthlyAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DailyAllAdapter> dailyAllAdapterProvider) {
    this.monthlyPresenterProvider = monthlyPresenterProvider;
    this.monthlyAdapterProvider = monthlyAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.dailyAllAdapterProvider = dailyAllAdapterProvider;
  }

  public static MembersInjector<MonthlyFragment> create(
      Provider<MonthlyPresenter> monthlyPresenterProvider,
      Provider<MonthlyAdapter> monthlyAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DailyAllAdapter> dailyAllAdapterProvider) {
    return new MonthlyFragment_MembersInjector(
        monthlyPresenterProvider, monthlyAdapterProvider, preferencesProvider, dailyAllAdapterProvider);
  }

  @Override
  public void injectMembers(MonthlyFragment instance) {
    // A null fragment raises NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows this order; a provider that throws midway leaves earlier fields set and
    // later ones untouched. The DailyAllAdapter type is the same one DailyFragment's injector
    // uses, not a monthly variant.
    instance.monthlyPresenter = monthlyPresenterProvider.get();
    instance.monthlyAdapter = monthlyAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.dailyAllAdapter = dailyAllAdapterProvider.get();
  }
}
