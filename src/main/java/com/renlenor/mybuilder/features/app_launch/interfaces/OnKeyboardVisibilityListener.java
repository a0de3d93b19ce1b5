/*
 * A single callback whose flag gives the new state: true when the keyboard was shown, false when
 * it was hidden.
 */
package com.renlenor.mybuilder.features.app_launch.interfaces;

/**
 * Told when the soft keyboard shows or hides.
 */
public interface OnKeyboardVisibilityListener {

    void onVisibilityChanged(boolean visible);
}
