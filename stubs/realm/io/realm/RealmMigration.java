// Stand-in for Realm Java's io.realm.RealmMigration (in-memory store, no native core). The store
// starts empty at the configured schema version, so Realm itself never calls migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
