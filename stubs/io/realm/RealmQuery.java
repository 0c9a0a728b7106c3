/*
 * Stand-in for Realm's RealmQuery, part of the small in-memory replacement for Realm in stubs/.
 * It filters the stored objects of one class on the values of their fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Long> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in "
                    + clazz.getSimpleName(), e);
        }
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, find());
    }

    /** Runs the query on the background thread, after the transactions queued before it. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(clazz, Realm.worker.submit(new Callable<List<E>>() {
            @Override
            public List<E> call() {
                return find();
            }
        }));
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.lock()) {
            for (RealmObject object : Realm.objects(clazz)) {
                if (matches(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (((Number) fields.get(i).get(object)).longValue() != values.get(i)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
