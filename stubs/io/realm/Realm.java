/*
 * Small working replacement for Realm (the real library runs only on Android devices). It keeps
 * the stored objects in memory for the life of the process, one list per model class, and holds
 * only the members that the app calls. Asynchronous work runs in order on one background thread,
 * and its callbacks come back on the calling thread's looper.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {

    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static boolean initialized;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (store) {
                objects(clazz).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public void executeTransactionAsync(final Transaction transaction,
                                        final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Looper looper = Looper.myLooper();
        final Handler caller = new Handler(looper != null ? looper : Looper.getMainLooper());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new Realm().executeTransaction(transaction);
                } catch (final Throwable error) {
                    caller.post(new Runnable() {
                        @Override
                        public void run() {
                            onError.onError(error);
                        }
                    });
                    return;
                }
                caller.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess.onSuccess();
                    }
                });
            }
        });
    }

    /** Nothing to release: the store lives as long as the process. */
    public void close() {
    }

    /** The stored objects of one model class; callers hold the store's lock while they use it. */
    static List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    static Object lock() {
        return store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
