/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x), COMPILE-ONLY: the schema whose column keys the generated
 * proxies in src/main/java/io/realm read; the in-memory store never creates managed proxies.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.CompileOnly;

public class RealmSchema {
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw CompileOnly.error();
    }
}
