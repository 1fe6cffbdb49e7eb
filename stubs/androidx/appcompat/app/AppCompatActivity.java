/* Stand-in for AndroidX AppCompat AppCompatActivity (Google's repository is not reachable here): a FragmentActivity; the
 * platform theme and window do the drawing. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() { super(); }
    public AppCompatActivity(int contentLayoutId) { super(contentLayoutId); }

    public void supportRequestWindowFeature(int featureId) { requestWindowFeature(featureId); }
    @Override public void supportInvalidateOptionsMenu() { invalidateOptionsMenu(); }
}
