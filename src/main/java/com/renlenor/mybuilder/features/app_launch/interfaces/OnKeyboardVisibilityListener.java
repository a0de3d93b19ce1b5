package com.renlenor.mybuilder.features.app_launch.interfaces;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
