/* Stand-in for AndroidX Lifecycle LiveData's Observer (Google's repository is not reachable here). */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
