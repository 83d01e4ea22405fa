/*
 * Sets the single mBasePreferences field of an existing PendingPayment from a Preferences
 * provider, after refusing a null target with a NullPointerException; each injection makes one get
 * call.
 */
package io.onmobile.ui.fragmentCashToAccount;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class PendingPayment_MembersInjector implements MembersInjector<PendingPayment> {
  private final Provider<Preferences> mBasePreferencesProvider;

  public PendingPayment_MembersInjector(Provider<Preferences> mBasePreferencesProvider) {
    this.mBasePreferencesProvider = mBasePreferencesProvider;
  }

  public static MembersInjector<PendingPayment> create(Provider<Preferences> mBasePreferencesProvider) {
    return new PendingPayment_MembersInjector(mBasePreferencesProvider);
  }

  @Override
  public void injectMembers(PendingPayment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so injecting twice can replace the field with a different
    // object if the provider is not scoped.
    instance.mBasePreferences = mBasePreferencesProvider.get();
  }
}
