// Stand-in for Realm's RealmConfiguration (Realm does not run on the JVM).
package io.realm;

/**
 * Names the in-memory store: every Realm opened with a configuration of the same name shares the
 * same objects.
 */
public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration("default.realm");
        }
    }
}
