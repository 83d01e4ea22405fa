/*
 * Completes an existing ListMemberActivity by writing its injected fields from five providers when
 * injectMembers is called. Besides its own presenter and MemberAdapter, the activity receives an
 * AreaPajakPresenter and a PbbAdapter from another package, and one Preferences provider feeds two
 * fields.
 */
package io.onmobile.ui.activityCollective.listMember;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;
import io.onmobile.ui.activityCollective.adapter.MemberAdapter;
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter;
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter;

import javax.inject.Provider;

public final class ListMemberActivity_MembersInjector
    implements MembersInjector<ListMemberActivity> {
  /**
   * Read twice per injection, once for mBasePreferences and once for preferences.
   */
  private final Provider<Preferences> mBasePreferencesAndPreferencesProvider;

  private final Provider<ListMemberPresenter> listMemberPresenterProvider;

  private final Provider<MemberAdapter> memberAdapterProvider;

  private final Provider<AreaPajakPresenter> areaPajakPresenterProvider;

  private final Provider<PbbAdapter> pbbAdapterProvider;

  public ListMemberActivity_MembersInjector(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<ListMemberPresenter> listMemberPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<AreaPajakPresenter> areaPajakPresenterProvider,
      Provider<PbbAdapter> pbbAdapterProvider) {
    this.mBasePreferencesAndPreferencesProvider = mBasePreferencesAndPreferencesProvider;
    this.listMemberPresenterProvider = listMemberPresenterProvider;
    this.memberAdapterProvider = memberAdapterProvider;
    this.areaPajakPresenterProvider = areaPajakPresenterProvider;
    this.pbbAdapterProvider = pbbAdapterProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<ListMemberActivity> create(
      Provider<Preferences> mBasePreferencesAndPreferencesProvider,
      Provider<ListMemberPresenter> listMemberPresenterProvider,
      Provider<MemberAdapter> memberAdapterProvider,
      Provider<AreaPajakPresenter> areaPajakPresenterProvider,
      Provider<PbbAdapter> pbbAdapterProvider) {
    return new ListMemberActivity_MembersInjector(
        mBasePreferencesAndPreferencesProvider,
        listMemberPresenterProvider,
        memberAdapterProvider,
        areaPajakPresenterProvider,
        pbbAdapterProvider);
  }

  @Override
  public void injectMembers(ListMemberActivity instance) {
    // A null target fails at once with NullPointerException, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go straight to fields, so those fields must not be private. Values are fetched
    // in this order on each injectMembers call, and injecting the same activity again overwrites
    // the earlier values.
    instance.mBasePreferences = mBasePreferencesAndPreferencesProvider.get();
    instance.listMemberPresenter = listMemberPresenterProvider.get();
    instance.memberAdapter = memberAdapterProvider.get();
    // A separate get call on the shared provider. The two Preferences fields hold the same object
    // only if that provider returns one.
    instance.preferences = mBasePreferencesAndPreferencesProvider.get();
    instance.areaPajakPresenter = areaPajakPresenterProvider.get();
    instance.pbbAdapter = pbbAdapterProvider.get();
  }
}
