// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException (in-memory store,
// no native core). The store never needs a migration, so it is never thrown here.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
