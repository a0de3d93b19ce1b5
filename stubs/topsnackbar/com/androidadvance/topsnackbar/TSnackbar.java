/*
 * Stand-in for TSnackbar (com.androidadvance:topsnackbar), which no package registry serves. Only the members the
 * app calls: make() builds a bar (a SnackbarLayout holding a message view snackbar_text and an action view
 * snackbar_action, the library's ids, found in this package's R as in the library), show() puts it at the top of the
 * screen's content frame and takes it away again after a while (LENGTH_LONG).
 */
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the bar from plain unstyled views and shows it with no animation or queue, unlike the
 * library, which inflates a styled layout and shows one bar at a time.
 */
public class TSnackbar {

    public static final int LENGTH_LONG = 0;

    private final ViewGroup mParent;
    private final SnackbarLayout mView;

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(android.content.Context context) {
            super(context);
        }
    }

    private TSnackbar(ViewGroup parent, CharSequence text) {
        mParent = parent;
        mView = new SnackbarLayout(parent.getContext());
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TextView message = new TextView(parent.getContext());
        message.setId(R.id.snackbar_text);
        message.setText(text);
        mView.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button action = new Button(parent.getContext());
        action.setId(R.id.snackbar_action);
        action.setVisibility(View.GONE);
        mView.addView(action);
    }

    /** Attaches to the nearest content frame (android.R.id.content) above the view, else the root view. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        View v = view;
        while (v != null) {
            if (v.getId() == android.R.id.content && v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                break;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (parent == null) parent = (ViewGroup) view.getRootView();
        return new TSnackbar(parent, text);
    }

    public View getView() {
        return mView;
    }

    public void show() {
        if (mView.getParent() == null) mParent.addView(mView);
        // The duration given to make() is ignored; the bar always goes after 2750 ms.
        mView.postDelayed(this::dismiss, 2750);
    }

    private void dismiss() {
        if (mView.getParent() != null) mParent.removeView(mView);
    }
}
