/*
 * Groups the click callbacks that lists hand to their hosts, carrying one, two or three values,
 * plus a no-argument click.
 */
package com.renlenor.mybuilder.interfaces;

/**
 * Click callbacks handed from lists and screens to their hosts.
 */
public interface ItemClickListener<A, B, C> {

    void onItemClicked(A item, B first, C second);

    interface OnOneClickListener<T> {
        /**
         * Returns whether the click was handled.
         */
        boolean onItemClicked(T item);
    }

    /**
     * Same boolean contract as the one-value form, with two values.
     */
    interface OnTwoClickListener<T, U> {
        boolean onItemClicked(T item, U item2);
    }

    interface OnClickListener<T> {
        void onItemCounted(T item);
    }

    interface OnSimpleClickListener {
        void onClick();
    }
}
