/*
 * Injects a NeracaActivity with a presenter, three adapters and Preferences, each pulled from a
 * provider captured at construction. A single Preferences provider backs two fields,
 * mBasePreferences and preferences, while each adapter has its own provider. Nothing is stored per
 * activity, so every injectMembers call asks all the providers again.
 */
package io.onmobile.ui.activityNeracaSaldo;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityNeracaSaldo.adapter.NeracaAdapter;
import io.onmobile.ui.activityNeracaSaldo.adapter.SummaryAdapter;
import io.onmobile.ui.activityNeracaSaldo.adapter.ValueSummaryAdapter;

import javax.inject.Provider;

public final class NeracaActivity_MembersInjector implements MembersInjector<NeracaActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<NeracaPresenter> neracaPresenterProvider;

  private final Provider<NeracaAdapter> neracaAdapterProvider;

  private final Provider<SummaryAdapter> summaryAdapterProvider;

  private final Provider<ValueSummaryAdapter> valueSummaryAdapterProvider;

  public NeracaActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<NeracaPresenter> neracaPresenterProvider,
      Provider<NeracaAdapter> neracaAdapterProvider,
      Provider<SummaryAdapter> summaryAdapterProvider,
      Provider<ValueSummaryAdapter> valueSummaryAdapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.neracaPresenterProvider = neracaPresenterProvider;
    this.neracaAdapterProvider = neracaAdapterProvider;
    this.summaryAdapterProvider = summaryAdapterProvider;
    this.valueSummaryAdapterProvider = valueSummaryAdapterProvider;
  }

  public static MembersInjector<NeracaActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<NeracaPresenter> neracaPresenterProvider,
      Provider<NeracaAdapter> neracaAdapterProvider,
      Provider<SummaryAdapter> summaryAdapterProvider,
      Provider<ValueSummaryAdapter> valueSummaryAdapterProvider) {
    return new NeracaActivity_MembersInjector(
        preferencesProvider,
        neracaPresenterProvider,
        neracaAdapterProvider,
        summaryAdapterProvider,
        valueSummaryAdapterProvider);
  }

  @Override
  public void injectMembers(NeracaActivity instance) {
    // Null is rejected up front, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = preferencesProvider.get();
    instance.neracaPresenter = neracaPresenterProvider.get();
    // This is a second get call on the same provider, so preferences and mBasePreferences point to
    // one object only if that provider returns the same object every time; otherwise they hold two
    // separate Preferences.
    instance.preferences = preferencesProvider.get();
    // If any get call from here down throws, the fields assigned above keep their new values.
    instance.neracaAdapter = neracaAdapterProvider.get();
    instance.summaryAdapter = summaryAdapterProvider.get();
    instance.valueSummaryAdapter = valueSummaryAdapterProvider.get();
  }
}
