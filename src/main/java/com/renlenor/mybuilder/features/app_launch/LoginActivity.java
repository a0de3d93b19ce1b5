/*
 * Adds the login fragment under LOGIN_TAG only on a fresh start, so a recreated activity keeps its
 * restored fragments. Later screens replace it through showFragment and go on the back stack.
 * onNewIntent finds the login by that tag to hand it the single sign-on response.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import net.openid.appauth.AuthorizationResponse;

import com.renlenor.mybuilder.R;

/**
 * Hosts the login (LoginFragment, with a jwt when started with the extra "jwt" or from the mailed login link,
 * empirebuilders://login?jwt=...) and the screens it opens; the single sign-on answer comes back here as a new
 * intent and is handed to the login.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String LOGIN_TAG = "login_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            String jwt = getIntent().getStringExtra("jwt");
            // The extra wins over the link's query parameter; with neither, the fragment is
            // created without a jwt.
            if (jwt == null && getIntent().getData() != null) jwt = getIntent().getData().getQueryParameter("jwt");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_container, jwt == null ? LoginFragment.newInstance() : LoginFragment.newInstance(jwt), LOGIN_TAG)
                    .commit();
        }
    }

    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String response = intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE);
        Fragment login = getSupportFragmentManager().findFragmentByTag(LOGIN_TAG);
        // Intents without the response extra are ignored, as are those arriving when no
        // LoginFragment has that tag. While another screen has replaced the login,
        // findFragmentByTag can still find it on the back stack.
        if (response != null && login instanceof LoginFragment) {
            ((LoginFragment) login).initOauthLogin(response);
        }
    }
}
