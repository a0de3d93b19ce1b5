/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): the property types the generated proxies' schemas name.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    FLOAT,
    OBJECT,
    LIST
}
