/*
 * Stand-in for Realm's RealmObject, part of the small in-memory replacement for Realm in stubs/
 * (the real library runs only on Android devices). Stored models extend it.
 */
package io.realm;

public abstract class RealmObject {
}
