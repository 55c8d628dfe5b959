// Stand-in for Realm's RealmQuery (Realm does not run on the JVM).
package io.realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filters the stored objects of one class; fields are read by name through the model's
 * realmGet$field accessor.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value);
    }

    /**
     * Unlike Realm, whose RealmResults update live as the stored objects change, this stub hands
     * back a snapshot of the matches taken when the query runs.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    /** Ascending by the field, nulls first; equal values keep insertion order. */
    public RealmResults<E> findAllSorted(String fieldName) {
        Method getter = getter(fieldName);
        List<E> result = matches();
        Collections.sort(result, (a, b) -> compare(read(getter, a), read(getter, b)));
        return new RealmResults<>(realm, result);
    }

    public E findFirst() {
        List<E> result = matches();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return matches().size();
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        conditions.add(new Object[]{getter(fieldName), value});
        return this;
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            boolean match = true;
            for (Object[] condition : conditions) {
                if (compare(read((Method) condition[0], object), condition[1]) != 0) {
                    match = false;
                    break;
                }
            }
            if (match) {
                result.add(object);
            }
        }
        return result;
    }

    private Method getter(String fieldName) {
        try {
            return clazz.getMethod("realmGet$" + fieldName);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
        }
    }

    private static Object read(Method getter, Object object) {
        try {
            return getter.invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
