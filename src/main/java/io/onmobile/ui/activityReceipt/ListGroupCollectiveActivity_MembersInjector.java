/*
 * Fills the injectable fields of a ListGroupCollectiveActivity from four Dagger providers. A
 * caller builds the injector through create or the constructor, which only stores the providers.
 * Later it passes an activity to injectMembers, which pulls one value from a provider for each
 * field and assigns them in a fixed order. Nothing is fetched until injectMembers runs, so the
 * providers must be usable by then, not at construction.
 */
package io.onmobile.ui.activityReceipt;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityCollective.CollectivePresenter;
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter;
import io.onmobile.ui.activityReceipt.adapter.GroupDbAdapter;

import javax.inject.Provider;

public final class ListGroupCollectiveActivity_MembersInjector implements MembersInjector<ListGroupCollectiveActivity> {
  /**
   * Read twice per injection, once for mBasePreferences and once for preferences; whether the two
   * fields end up sharing one object depends on how this provider is scoped.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CollectivePresenter> collectivePresenterProvider;

  private final Provider<GroupDbAdapter> groupAdapterProvider;

  private final Provider<ListMemberPresenter> listMemberPresenterProvider;

  public ListGroupCollectiveActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<CollectivePresenter> collectivePresenterProvider, Provider<GroupDbAdapter> groupAdapterProvider, Provider<ListMemberPresenter> listMemberPresenterProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.collectivePresenterProvider = collectivePresenterProvider;
    this.groupAdapterProvider = groupAdapterProvider;
    this.listMemberPresenterProvider = listMemberPresenterProvider;
  }

  public static MembersInjector<ListGroupCollectiveActivity> create(Provider<Preferences> preferencesProvider, Provider<CollectivePresenter> collectivePresenterProvider, Provider<GroupDbAdapter> groupAdapterProvider, Provider<ListMemberPresenter> listMemberPresenterProvider) {  
      return new ListGroupCollectiveActivity_MembersInjector(preferencesProvider, collectivePresenterProvider, groupAdapterProvider, listMemberPresenterProvider);
  }

  /**
   * Rejects a null activity before touching any provider, so a null argument costs no provider
   * calls.
   */
  @Override
  public void injectMembers(ListGroupCollectiveActivity instance) {  
    if (instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = preferencesProvider.get();
    instance.collectivePresenter = collectivePresenterProvider.get();
    instance.groupAdapter = groupAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.listMemberPresenter = listMemberPresenterProvider.get();
  }
}
