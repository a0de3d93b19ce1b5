/* Stand-in for Google Play services' OnCompleteListener, part of the Google Pay stand-in (see Wallet). */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
