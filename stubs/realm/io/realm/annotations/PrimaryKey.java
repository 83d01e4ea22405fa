// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (in-memory store, no native core).
// RUNTIME retention because the store finds the key field by reflection; FIELD as the only target
// so Kotlin puts it on the backing field of a constructor property, not on the parameter.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PrimaryKey {
}
