/*
 * Assigns a ListMemberCollectiveActivity's two injected fields, mBasePreferences and
 * memberSelectAdapter, from the providers handed to create or the constructor. The providers are
 * only stored here and are queried when injectMembers runs, with one get() per field on each call.
 */
package io.onmobile.ui.activityReceipt;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityReceipt.adapter.MemberSelectAdapter;

import javax.inject.Provider;

public final class ListMemberCollectiveActivity_MembersInjector implements MembersInjector<ListMemberCollectiveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MemberSelectAdapter> memberSelectAdapterProvider;

  public ListMemberCollectiveActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<MemberSelectAdapter> memberSelectAdapterProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.memberSelectAdapterProvider = memberSelectAdapterProvider;
  }

  public static MembersInjector<ListMemberCollectiveActivity> create(Provider<Preferences> preferencesProvider, Provider<MemberSelectAdapter> memberSelectAdapterProvider) {  
      return new ListMemberCollectiveActivity_MembersInjector(preferencesProvider, memberSelectAdapterProvider);
  }

  /**
   * Throws NullPointerException for a null activity before any provider is queried. A second call
   * on the same activity overwrites both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ListMemberCollectiveActivity instance) {  
    if (instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBasePreferences = preferencesProvider.get();
    instance.memberSelectAdapter = memberSelectAdapterProvider.get();
  }
}
