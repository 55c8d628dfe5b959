// Stand-in for Realm's RealmResults (Realm does not run on the JVM).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found, as they were when it ran.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Removes these objects from the store; needs an open transaction. */
    public boolean deleteAllFromRealm() {
        realm.remove(objects);
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
