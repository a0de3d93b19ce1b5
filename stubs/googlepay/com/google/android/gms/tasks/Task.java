/*
 * Stand-in for Google Play services' Task (com.google.android.gms.tasks), part of the Google Pay stand-in (see
 * com.google.android.gms.wallet.Wallet): Google Play services can't run here. A task that has already completed,
 * with a result or a failure; a listener added to it is called at once.
 */
package com.google.android.gms.tasks;

public class Task<T> {

    private final T result;
    private final Exception failure;

    private Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> completed(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(Exception failure) {
        return new Task<>(null, failure);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Runs on the caller's thread, where the real Task posts it to the main thread.
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    public Exception getException() {
        return failure;
    }

    /** The result, or the failure when it is of the given type (else it is wrapped). */
    public <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (failure == null) return result;
        if (failureType.isInstance(failure)) throw failureType.cast(failure);
        // Play services throws RuntimeExecutionException for other failures, not
        // IllegalStateException.
        throw new IllegalStateException(failure);
    }
}
