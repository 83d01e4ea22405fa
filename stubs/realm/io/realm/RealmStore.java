// Part of the stand-in for Realm Java (in-memory store, no native core): the objects of one
// configuration path, one list per model class. A write transaction edits a private copy of the
// lists and commit publishes it, so readers on other threads see committed data only and a cancel
// drops the copy. Stored objects are copies of what the app passed, found again by reflection.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Map<Class<?>, List<RealmModel>> committed = new HashMap<>();
    private Map<Class<?>, List<RealmModel>> working;

    static RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    void clear() {
        committed = new HashMap<>();
    }

    void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        working = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : committed.entrySet()) {
            working.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    void commitTransaction() {
        committed = working;
        working = null;
        writeLock.unlock();
    }

    void cancelTransaction() {
        working = null;
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** The objects of a class as this thread sees them: its transaction's, else the committed. */
    List<RealmModel> read(Class<?> clazz) {
        List<RealmModel> table = (isInTransaction() ? working : committed).get(clazz);
        return table == null ? Collections.<RealmModel>emptyList() : table;
    }

    void deleteAll(Class<?> clazz) {
        working.remove(clazz);
    }

    <E extends RealmModel> E put(E object) {
        List<RealmModel> table = working.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        for (RealmModel stored : table) {
            if (stored == object) {
                return object;
            }
        }
        // The copy that is returned is a plain object, so setting its fields needs no transaction
        // and at once changes what every reader of the store sees. In Realm, a managed object
        // throws when it is changed outside a write transaction.
        E copy = copyOf(object);
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = get(key, copy);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(get(key, table.get(i)), id)) {
                    table.set(i, copy);
                    return copy;
                }
            }
        }
        table.add(copy);
        return copy;
    }

    static void deleteObject(RealmModel object) {
        for (RealmStore store : STORES.values()) {
            List<RealmModel> table = store.read(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    if (!store.isInTransaction()) {
                        throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
                    }
                    table.remove(i);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }

    /** The field of that name, declared by the class or a superclass. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A new instance with the persisted (non-static, non-transient) fields copied, model objects
     * and RealmLists in them copied too. A class without a no-arg constructor is kept as is.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        E copy;
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return object;
        }
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int modifiers = f.getModifiers();
                // Fields marked @Ignore are copied too, since only static, transient and synthetic
                // fields are skipped here, whereas Realm leaves @Ignore fields out as well.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    f.set(copy, copyValue(f.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof RealmModel) {
            return copyOf(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        return value;
    }
}
