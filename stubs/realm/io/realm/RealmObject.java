// Stand-in for Realm Java's io.realm.RealmObject (in-memory store, no native core): the base of
// the app's models. It holds no fields, so Gson and the store's field copy see only the model's.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public RealmObject() {
    }

    public final void deleteFromRealm() {
        RealmStore.deleteObject(this);
    }
}
