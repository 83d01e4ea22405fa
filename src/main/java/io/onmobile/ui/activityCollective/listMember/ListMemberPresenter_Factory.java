/*
 * Creates ListMemberPresenter instances from a DataManager and Preferences supplied by providers,
 * then passes each new presenter through the members injector before returning it.
 */
package io.onmobile.ui.activityCollective.listMember;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.onmobile.data.DataManager;
import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class ListMemberPresenter_Factory implements Factory<ListMemberPresenter> {
  /**
   * Applied after the presenter's constructor has run, so constructor code cannot rely on
   * field-injected members.
   */
  private final MembersInjector<ListMemberPresenter> listMemberPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public ListMemberPresenter_Factory(
      MembersInjector<ListMemberPresenter> listMemberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.listMemberPresenterMembersInjector = listMemberPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ListMemberPresenter get() {
    // No instance is kept between calls: each get builds a new presenter and requests DataManager,
    // then Preferences, from their providers.
    return MembersInjectors.injectMembers(
        listMemberPresenterMembersInjector,
        new ListMemberPresenter(dataManagerProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the injector and two providers in the same order.
   */
  public static Factory<ListMemberPresenter> create(
      MembersInjector<ListMemberPresenter> listMemberPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new ListMemberPresenter_Factory(
        listMemberPresenterMembersInjector, dataManagerProvider, preferencesProvider);
  }
}
