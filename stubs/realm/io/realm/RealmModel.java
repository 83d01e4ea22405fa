// Stand-in for Realm Java's io.realm.RealmModel (in-memory store, no native core): the marker
// interface of storable model classes.
package io.realm;

public interface RealmModel {
}
