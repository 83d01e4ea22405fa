// Stand-in for Realm Java's io.realm.Realm (in-memory store, no native core). Every instance of
// one configuration path shares one process-wide store, so what one instance commits the next one
// reads. Each Realm.init takes the context's files directory into the paths of the configurations
// built after it, so a fresh Robolectric application (a fresh files directory) starts empty.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {
    private static volatile boolean initialized;
    private static volatile File filesDir;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.store = RealmStore.forPath(configuration.getPath());
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
        initialized = true;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static boolean isInitialized() {
        return initialized;
    }

    static File filesDir() {
        return filesDir;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call makes a new instance with its own closed and transaction state and no thread
        // check. Realm instead gives out one reference-counted instance per thread and
        // configuration, and throws when that instance is used from another thread.
        return new Realm(configuration);
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Empties the configuration's store; instances still open on it see it empty. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.forPath(configuration.getPath()).clear();
        return true;
    }

    /** Closing inside a write transaction cancels it, as Realm does. */
    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.cancelTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        inTransaction = false;
        store.commitTransaction();
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy, replacing the stored object with an equal primary key; null is ignored. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        // A model without a @PrimaryKey field is appended here as a new object. Realm rejects
        // copyToRealmOrUpdate for such a class with an IllegalArgumentException, as it does for a
        // null object.
        return object == null ? null : store.put(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                // Null elements are skipped here, whereas Realm throws IllegalArgumentException
                // for them.
                if (object != null) {
                    stored.add(store.put(object));
                }
            }
        }
        return stored;
    }

    RealmStore store() {
        checkOpen();
        return store;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
