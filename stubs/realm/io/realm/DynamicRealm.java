// Stand-in for Realm Java's io.realm.DynamicRealm (in-memory store, no native core): only the
// schema a RealmMigration edits. The public constructor is the stand-in's own, so a migration
// can be run against a schema built by hand.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    public DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
