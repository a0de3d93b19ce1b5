/*
 * Plays a one-time hint that a screen can be pulled to refresh, remembered per screen key in
 * shared preferences. clear cancels a hint that is still running.
 */
package com.renlenor.mybuilder.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a screen's pull-to-refresh gesture once: the first time the screen opens, its content slides
 * down and back.
 */
public class AnimationUtils {

    private static final String PREFERENCES = "AppPreferences";
    private static final String KEY_PREFIX = "pull_to_refresh_shown_";

    private final View mRoot;
    private ObjectAnimator mAnimator;

    public AnimationUtils(View root) {
        mRoot = root;
    }

    public void animatePullToRefresh(String screen) {
        SharedPreferences preferences = mRoot.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // There is one flag per screen key, and once it is set later calls return at once.
        if (preferences.getBoolean(KEY_PREFIX + screen, false)) return;
        // Written before animating, so the hint never replays even if it is cancelled.
        preferences.edit().putBoolean(KEY_PREFIX + screen, true).apply();
        // Moves the first child of a ViewGroup root, or else the root itself.
        View content = mRoot instanceof ViewGroup && ((ViewGroup) mRoot).getChildCount() > 0
                ? ((ViewGroup) mRoot).getChildAt(0) : mRoot;
        // 48 dp converted to pixels, for example 96 px at density 2.0.
        float distance = 48 * mRoot.getResources().getDisplayMetrics().density;
        mAnimator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, distance, 0f);
        mAnimator.setDuration(900);
        mAnimator.setStartDelay(500);
        mAnimator.start();
    }

    public void clear() {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = null;
    }
}
