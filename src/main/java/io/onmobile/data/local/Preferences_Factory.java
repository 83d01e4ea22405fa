/*
 * A single enum constant acts as a stateless factory that returns a new Preferences on every get
 * call.
 */
package io.onmobile.data.local;

import dagger.internal.Factory;

public enum Preferences_Factory implements Factory<Preferences> {
  INSTANCE;

  @Override
  public Preferences get() {
    return new Preferences();
  }

  public static Factory<Preferences> create() {
    return INSTANCE;
  }
}
