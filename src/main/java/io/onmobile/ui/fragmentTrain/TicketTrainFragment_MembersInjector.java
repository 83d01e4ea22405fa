/*
 * Fills the trainPresenter and preferences fields of an existing TicketTrainFragment from two
 * providers fixed at construction; it never creates the fragment itself.
 */
package io.onmobile.ui.fragmentTrain;

import dagger.MembersInjector;

import io.onmobile.data.local.Preferences;

import javax.inject.Provider;

public final class TicketTrainFragment_MembersInjector implements MembersInjector<TicketTrainFragment> {
  private final Provider<TrainPresenter> trainPresenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public TicketTrainFragment_MembersInjector(Provider<TrainPresenter> trainPresenterProvider, Provider<Preferences> preferencesProvider) {

    this.trainPresenterProvider = trainPresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TicketTrainFragment> create(Provider<TrainPresenter> trainPresenterProvider, Provider<Preferences> preferencesProvider) {
    return new  TicketTrainFragment_MembersInjector(trainPresenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TicketTrainFragment instance) {
    // A null target is rejected before any field is touched, so a failed call leaves nothing
    // half-assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so both must stay visible to this package rather than private.
    instance.trainPresenter = trainPresenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
