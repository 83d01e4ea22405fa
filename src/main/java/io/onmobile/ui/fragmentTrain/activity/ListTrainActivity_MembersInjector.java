/*
 * Sets the mBasePreferences and jadwalAdapter fields of an existing ListTrainActivity from two
 * providers fixed at construction; it does not construct the activity.
 */
package io.onmobile.ui.fragmentTrain.activity;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.fragmentTrain.adapter.JadwalAdapter;

import javax.inject.Provider;

public final class ListTrainActivity_MembersInjector implements MembersInjector<ListTrainActivity> {
  private final Provider<Preferences> mBasePreferencesProvider;

  private final Provider<JadwalAdapter> jadwalAdapterProvider;

  public ListTrainActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesProvider,
      Provider<JadwalAdapter> jadwalAdapterProvider) {

    this.mBasePreferencesProvider = mBasePreferencesProvider;
    this.jadwalAdapterProvider = jadwalAdapterProvider;
  }

  public static MembersInjector<ListTrainActivity> create(Provider<Preferences> mBasePreferencesProvider, Provider<JadwalAdapter> jadwalAdapterProvider) {
    return new ListTrainActivity_MembersInjector(mBasePreferencesProvider, jadwalAdapterProvider);
  }

  @Override
  public void injectMembers(ListTrainActivity instance) {
    // A null activity throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so one injector serving many activities gives each
    // whatever its providers return per request, whether new or shared objects.
    instance.mBasePreferences = mBasePreferencesProvider.get();
    instance.jadwalAdapter = jadwalAdapterProvider.get();
  }
}
