/*
 * Declares the attach and detach pair that presenters of MvpView screens implement.
 */
package com.renlenor.mybuilder.base;

/**
 * A presenter attached to one view at a time.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();
}
