// Stand-in for Realm Java's io.realm.RealmList (in-memory store, no native core): a plain mutable
// list. A stored object gets its own copy of the list and of the model objects in it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
