/* Stand-in for Huawei HMF's Task (HMS Core can't be had here): an already finished task; the
 * listeners added are told its outcome at once. */
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;
    private final boolean canceled;

    private Task(T result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null, false);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e, false);
    }

    public static <T> Task<T> forCanceled() {
        return new Task<>(null, null, true);
    }

    public boolean isComplete() { return true; }
    public boolean isSuccessful() { return exception == null && !canceled; }
    public boolean isCanceled() { return canceled; }
    public T getResult() { return result; }
    public Exception getException() { return exception; }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) {
        if (isSuccessful()) l.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener l) {
        if (exception != null) l.onFailure(exception);
        return this;
    }

    public Task<T> addOnCanceledListener(OnCanceledListener l) {
        if (canceled) l.onCanceled();
        return this;
    }
}
