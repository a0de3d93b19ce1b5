package com.renlenor.mybuilder;

import com.squareup.picasso.Picasso;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's stand-in for App in tests (found by its name, "Test" + App): each test makes a new App in the same
 * process, and App's start-up installs Picasso's process-wide singleton, which can be installed only once.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        super.onCreate();
    }
}
