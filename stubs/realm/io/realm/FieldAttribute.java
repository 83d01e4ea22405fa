// Stand-in for Realm Java's io.realm.FieldAttribute (in-memory store, no native core).
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}
