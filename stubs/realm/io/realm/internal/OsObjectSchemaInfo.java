/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    public static class Builder {
        public Builder(String className, int persistedCapacity, int computedCapacity) {
            throw CompileOnly.error();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw CompileOnly.error();
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw CompileOnly.error();
        }

        public OsObjectSchemaInfo build() {
            throw CompileOnly.error();
        }
    }

    public long getMaxColumnIndex() {
        throw CompileOnly.error();
    }
}
