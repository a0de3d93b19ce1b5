/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x), COMPILE-ONLY: the state of a managed proxy, which the
 * generated proxies in src/main/java/io/realm use; the in-memory store never creates managed proxies.
 */
package io.realm;

import io.realm.internal.CompileOnly;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {
        throw CompileOnly.error();
    }

    public BaseRealm getRealm$realm() {
        throw CompileOnly.error();
    }

    public void setRealm$realm(BaseRealm realm) {
        throw CompileOnly.error();
    }

    public Row getRow$realm() {
        throw CompileOnly.error();
    }

    public void setRow$realm(Row row) {
        throw CompileOnly.error();
    }

    public boolean getAcceptDefaultValue$realm() {
        throw CompileOnly.error();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        throw CompileOnly.error();
    }

    public List<String> getExcludeFields$realm() {
        throw CompileOnly.error();
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        throw CompileOnly.error();
    }

    public void setConstructionFinished() {
        throw CompileOnly.error();
    }

    public boolean isUnderConstruction() {
        throw CompileOnly.error();
    }

    public void checkValidObject(RealmModel value) {
        throw CompileOnly.error();
    }
}
