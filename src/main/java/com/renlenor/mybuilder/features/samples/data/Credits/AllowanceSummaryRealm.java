package com.renlenor.mybuilder.features.samples.data.Credits;

import io.realm.RealmObject;

/**
 * The user's sample credits as last fetched, kept in Realm.
 */
public class AllowanceSummaryRealm extends RealmObject {
}
