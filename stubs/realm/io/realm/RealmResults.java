// Stand-in for Realm Java's io.realm.RealmResults (in-memory store, no native core): a snapshot
// of the objects a query matched, readable after its Realm is closed.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> matches) {
        super(matches);
    }
}
