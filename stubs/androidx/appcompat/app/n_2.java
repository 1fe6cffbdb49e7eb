/* Stand-in for AppCompat's AppCompatCallback (Google's repository is not reachable here): the
 * activity that the delegate (e0_2.n) tells when a support action mode (e0_2.u) has finished. */
package androidx.appcompat.app;

public interface n_2 {
    void onSupportActionModeFinished(Object mode);
}
