/* Stand-in for AndroidX Activity result API (Google's repository is not reachable here). */
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
