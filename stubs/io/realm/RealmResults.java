/*
 * Stand-in for Realm's RealmResults, part of the small in-memory replacement for Realm in stubs/.
 * A list of the objects that a query found; an asynchronous one is filled by load().
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private List<E> objects = new ArrayList<>();
    private Future<List<E>> pending;

    RealmResults(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    RealmResults(Class<E> clazz, Future<List<E>> pending) {
        this.clazz = clazz;
        this.pending = pending;
    }

    /** Blocks until an asynchronous query has finished; returns whether the results are loaded. */
    public boolean load() {
        if (pending != null) {
            try {
                objects = pending.get();
                pending = null;
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    public boolean deleteAllFromRealm() {
        synchronized (Realm.lock()) {
            List<RealmObject> stored = Realm.objects(clazz);
            for (E object : objects) {
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (stored.get(i) == object) {
                        stored.remove(i);
                    }
                }
            }
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }
}
