/*
 * Stand-in for RxBinding's appcompat module (com.jakewharton.rxbinding2:rxbinding-appcompat-v7): the served build is
 * typed on the old support-library SearchView and cannot take the androidx one the app uses. Emits a SearchView's
 * query text: the current text on subscription (skipInitialValue drops it), then every change.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxSearchView {

    private RxSearchView() {
    }

    public static QueryTextObservable queryTextChanges(SearchView view) {
        return new QueryTextObservable(view);
    }

    public static final class QueryTextObservable extends Observable<CharSequence> {
        private final SearchView view;
        private boolean skipInitial;

        QueryTextObservable(SearchView view) {
            this.view = view;
        }

        public Observable<CharSequence> skipInitialValue() {
            QueryTextObservable skipping = new QueryTextObservable(view);
            skipping.skipInitial = true;
            return skipping;
        }

        @Override
        protected void subscribeActual(Observer<? super CharSequence> observer) {
            Listener listener = new Listener(view, observer);
            observer.onSubscribe(listener);
            view.setOnQueryTextListener(listener);
            if (!skipInitial) observer.onNext(view.getQuery());
        }
    }

    private static final class Listener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView view;
        private final Observer<? super CharSequence> observer;

        Listener(SearchView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            if (!isDisposed()) observer.onNext(text);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        protected void onDispose() {
            view.setOnQueryTextListener(null);
        }
    }
}
