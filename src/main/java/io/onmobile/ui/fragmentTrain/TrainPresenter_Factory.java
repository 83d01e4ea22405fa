/*
 * Produces TrainPresenter objects by constructing them with a DataManager and a Preferences taken
 * from the stored providers, then running the stored members injector over the result.
 */
package io.onmobile.ui.fragmentTrain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class TrainPresenter_Factory implements Factory<TrainPresenter> {
  private final MembersInjector<TrainPresenter> trainPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public TrainPresenter_Factory(
      MembersInjector<TrainPresenter> trainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.trainPresenterMembersInjector = trainPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrainPresenter get() {
    // The injector runs after construction, so injected fields are still unset while the
    // constructor executes; every get call pulls from both providers again.
    return MembersInjectors.injectMembers(
        trainPresenterMembersInjector,
        new TrainPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, keeping the same argument order.
   */
  public static Factory<TrainPresenter> create(
      MembersInjector<TrainPresenter> trainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new TrainPresenter_Factory(
        trainPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
