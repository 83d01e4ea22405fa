/*
 * Fills the injectable fields of an existing ReportActivity from five Dagger providers. A caller
 * makes the injector once, through create or the constructor, then calls injectMembers for each
 * activity, and each call asks every provider again. One Preferences provider feeds both
 * mBasePreferences and preferences.
 */
package io.onmobile.ui.activityReport;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityReport.adapter.DetailHistoryAdapter;
import io.onmobile.ui.activityReport.adapter.ReportAdapter;
import io.onmobile.ui.generic.CetakPresenter;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;
  private final Provider<ReportAdapter> reportAdapterProvider;
  private final Provider<DetailHistoryAdapter> detailHistoryAdapterProvider;
  private final Provider<ReportPresenter> reportPresenterProvider;
  private final Provider<CetakPresenter> cetakPresenterProvider;

  public ReportActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<ReportAdapter> reportAdapterProvider,
      Provider<DetailHistoryAdapter> detailHistoryAdapterProvider,
      Provider<ReportPresenter> reportPresenterProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.reportAdapterProvider = reportAdapterProvider;
    this.detailHistoryAdapterProvider = detailHistoryAdapterProvider;
    this.reportPresenterProvider = reportPresenterProvider;
    this.cetakPresenterProvider = cetakPresenterProvider;
  }

  /**
   * Stores the providers without checking them, so a null provider only shows up later as a
   * NullPointerException inside injectMembers.
   */
  public static MembersInjector<ReportActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<ReportAdapter> reportAdapterProvider,
      Provider<DetailHistoryAdapter> detailHistoryAdapterProvider,
      Provider<ReportPresenter> reportPresenterProvider,
      Provider<CetakPresenter> cetakPresenterProvider) {
    return new ReportActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider,
        reportAdapterProvider,
        detailHistoryAdapterProvider,
        reportPresenterProvider,
        cetakPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a provider throws, the fields after it keep their
    // earlier values.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.reportAdapter = reportAdapterProvider.get();
    instance.detailHistoryAdapter = detailHistoryAdapterProvider.get();
    instance.reportPresenter = reportPresenterProvider.get();
    // A second, separate get() on the same provider: both fields hold one object only if that
    // provider returns the same instance each time.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.cetakPresenter = cetakPresenterProvider.get();
  }
}
