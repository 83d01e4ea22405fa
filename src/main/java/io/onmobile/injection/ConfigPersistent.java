/*
 * Runtime-retained javax.inject scope annotation named ConfigPersistent, for marking components
 * and bindings.
 */
package io.onmobile.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
