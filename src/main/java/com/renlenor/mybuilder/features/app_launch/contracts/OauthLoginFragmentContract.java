/*
 * A one-method contract that LoginFragmentContract.View extends, so the login screen can receive
 * the single sign-on code.
 */
package com.renlenor.mybuilder.features.app_launch.contracts;

/**
 * A screen that receives the answer of a single sign-on (the OAuth redirect or its code).
 */
public class OauthLoginFragmentContract {
    public interface View {
        void initOauthLogin(String code);
    }
}
