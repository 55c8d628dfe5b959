// Stand-in for Realm's RealmObject (Realm does not run on the JVM).
package io.realm;

/**
 * The base class of the stored models. Objects made by Realm.createObject are kept by the in-memory
 * store, so setters on them change the stored row.
 */
public abstract class RealmObject {
}
