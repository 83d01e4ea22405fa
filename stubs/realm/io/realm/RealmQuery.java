// Stand-in for Realm Java's io.realm.RealmQuery (in-memory store, no native core): conditions on
// Java field names, ANDed. A path "list.field" goes through a RealmList (or a linked object) and
// matches when any element matches.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean test(Object fieldValue);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> paths = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // Any Number field is compared by its long value, and a field of another type just fails
        // to match. Realm instead throws IllegalArgumentException when a condition's value type
        // does not fit the field.
        return add(fieldName, v -> value == null ? v == null
                : v instanceof Number && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /** As in Realm, a null or empty value is contained in every string, null included. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null || value.isEmpty()) {
            return add(fieldName, v -> true);
        }
        if (casing == Case.INSENSITIVE) {
            String lower = value.toLowerCase(Locale.ROOT);
            return add(fieldName, v -> v instanceof String && ((String) v).toLowerCase(Locale.ROOT).contains(lower));
        }
        return add(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmModel object : realm.store().read(clazz)) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        for (RealmModel object : realm.store().read(clazz)) {
            if (matches(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        paths.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < paths.size(); i++) {
            if (!matches(object, paths.get(i).split("\\."), 0, conditions.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(Object object, String[] path, int step, Condition condition) {
        Object value = RealmStore.get(RealmStore.field(object.getClass(), path[step]), object);
        if (step == path.length - 1) {
            return condition.test(value);
        }
        if (value instanceof Iterable) {
            for (Object element : (Iterable<?>) value) {
                if (element != null && matches(element, path, step + 1, condition)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && matches(value, path, step + 1, condition);
    }
}
