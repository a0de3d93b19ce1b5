/*
 * A callback with one abstract method that receives the account type together with a count of
 * shares.
 */
package com.renlenor.mybuilder.data;

import com.renlenor.mybuilder.enums.ShareAccountType;

/**
 * Receives the user's account type from ShareManager.
 */
public abstract class AccountResponder {

    public abstract void onGetAccountTypeComplete(ShareAccountType shareAccountType, int shares);
}
