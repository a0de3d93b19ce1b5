/*
 * Extends MvpView with one call that takes a title and a message.
 */
package com.renlenor.mybuilder.base;

/**
 * A screen that can tell the user the backend is down for maintenance.
 */
public interface MaintenanceMvpView extends MvpView {

    void showMaintenance(String title, String message);
}
