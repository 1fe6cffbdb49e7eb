/* Stand-in for Lottie's LottieTask under the short name the app's merged classes use
 * (com.airbnb.lottie.d0_2; the served Lottie AAR keeps its listener sets and result private): a
 * load whose result d (value a or error b) goes to the success listeners a or the failure
 * listeners b. The app's runnable (androidx.activity.b_2 kind 8) delivers it on the main thread. */
package com.airbnb.lottie;

import java.util.LinkedHashSet;
import java.util.Set;

public class d0_2<T> {
    /** A finished load: the value a, or the error b. */
    public static final class Result<V> {
        public final V a;
        public final Throwable b;

        public Result(V value) {
            this.a = value;
            this.b = null;
        }

        public Result(Throwable error) {
            this.a = null;
            this.b = error;
        }
    }

    public final Set<LottieListener<T>> a = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> b = new LinkedHashSet<>();
    public volatile Result<T> d;

    public synchronized d0_2<T> addListener(LottieListener<T> listener) {
        Result<T> result = d;
        if (result != null && result.a != null) listener.onResult(result.a);
        a.add(listener);
        return this;
    }

    public synchronized d0_2<T> removeListener(LottieListener<T> listener) {
        a.remove(listener);
        return this;
    }

    public synchronized d0_2<T> addFailureListener(LottieListener<Throwable> listener) {
        Result<T> result = d;
        if (result != null && result.b != null) listener.onResult(result.b);
        b.add(listener);
        return this;
    }

    public synchronized d0_2<T> removeFailureListener(LottieListener<Throwable> listener) {
        b.remove(listener);
        return this;
    }

    /** Stores the result once; a second one is an error. */
    public void setResult(Result<T> result) {
        if (d != null) throw new IllegalStateException("A task may only be set once.");
        d = result;
    }
}
