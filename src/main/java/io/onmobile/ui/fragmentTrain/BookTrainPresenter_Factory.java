/*
 * Builds BookTrainPresenter objects: each get call pulls a DataManager and a Preferences from the
 * stored providers and passes them to the constructor. It then runs the members injector on the
 * new object before returning it. The three collaborators are fixed at construction and reused by
 * every call.
 */
package io.onmobile.ui.fragmentTrain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class BookTrainPresenter_Factory implements Factory<BookTrainPresenter> {
  private final MembersInjector<BookTrainPresenter> bookTrainPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public BookTrainPresenter_Factory(
      MembersInjector<BookTrainPresenter> bookTrainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bookTrainPresenterMembersInjector = bookTrainPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BookTrainPresenter get() {
    // Field injection happens only after the constructor returns, so the constructor must not
    // depend on any injected field; both providers are queried again on every call.
    return MembersInjectors.injectMembers(
        bookTrainPresenterMembersInjector,
        new BookTrainPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  public static Factory<BookTrainPresenter> create(
      MembersInjector<BookTrainPresenter> bookTrainPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new BookTrainPresenter_Factory(
        bookTrainPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
