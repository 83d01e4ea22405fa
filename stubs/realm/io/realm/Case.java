// Stand-in for Realm Java's io.realm.Case (in-memory store, no native core).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
