/*
 * Injects a Preferences, a PinPresenter and an RxEventBus into an existing PinChildFragment, with
 * one provider per field held from construction. Unlike the password and profile injectors,
 * preferences is set first here.
 */
package io.onmobile.ui.fragmentProfile.child;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.util.RxEventBus;

import javax.inject.Provider;

public final class PinChildFragment_MembersInjector implements MembersInjector<PinChildFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PinPresenter> pinPresenterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public PinChildFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<PinPresenter> pinPresenterProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pinPresenterProvider = pinPresenterProvider;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<PinChildFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<PinPresenter> pinPresenterProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new PinChildFragment_MembersInjector(
        preferencesProvider, pinPresenterProvider, rxEventBusProvider);
  }

  @Override
  public void injectMembers(PinChildFragment instance) {
    // A null fragment fails at once with NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets one get() call per injection, in the order shown. A PinPresenter built
    // through PinPresenter_Factory asks for its own Preferences, separately from this line.
    instance.preferences = preferencesProvider.get();
    instance.pinPresenter = pinPresenterProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
