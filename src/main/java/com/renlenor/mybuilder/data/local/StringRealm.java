/*
 * Wraps one String so Realm can store it as a list element. toString returns the raw value, which
 * may be null.
 */
package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;

/**
 * A String that Realm can keep in a list.
 */
public class StringRealm extends RealmObject {

    private String value;

    public StringRealm() {
    }

    public StringRealm(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
