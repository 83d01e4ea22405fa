/*
 * Provider that returns the activity held by a FragmentModule, asking the module again on every
 * get. A null result throws NullPointerException with the message shown, because the providing
 * method is not declared @Nullable.
 */
package io.onmobile.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivity$app_releaseFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivity$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(module.provideActivity$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivity$app_releaseFactory(module);
  }
}
