/*
 * Holds at most one view in a field. attachView replaces any earlier view, and detachView clears
 * it, so isViewAttached turns false until the next attach.
 */
package com.renlenor.mybuilder.base;

/**
 * Keeps the attached view; getMvpView() is null once the view is detached.
 */
public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mMvpView;

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }
}
