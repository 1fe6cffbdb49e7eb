/* Stand-in for AndroidX FragmentActivity (Google's repository is not reachable here): an activity that hosts a
 * FragmentManager and moves its fragments with its own lifecycle. */
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends d0_2 {
    final v0_2 mFragments = (v0_2) FragmentManager.newManager();
    private boolean mCreatedFragments;
    private int mNextFragmentRequest;
    private final Map<Integer, String> mFragmentRequests = new HashMap<>();
    private static final int FRAGMENT_REQUEST_BASE = 0x20000000;

    public FragmentActivity() { super(); }
    public FragmentActivity(int contentLayoutId) { super(contentLayoutId); }

    public v0_2 getSupportFragmentManager() { return mFragments; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        mFragments.attachController(this, null);
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override protected void onStart() {
        super.onStart();
        if (!mCreatedFragments) {
            mCreatedFragments = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.dispatchStart();
    }

    @Override protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    protected void onResumeFragments() { mFragments.dispatchResume(); }

    @Override protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.saveAllState();
    }

    public void onAttachFragment(Fragment fragment) {}

    @Deprecated public void supportInvalidateOptionsMenu() { invalidateOptionsMenu(); }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) { startActivityForResult(intent, -1, options); return; }
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        int slot = mNextFragmentRequest++ & 0x1fff;
        int code = FRAGMENT_REQUEST_BASE | (slot << 16) | requestCode;
        mFragmentRequests.put(code, fragment.mWho);
        startActivityForResult(intent, code, options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int slot = mNextFragmentRequest++ & 0x1fff;
        int code = FRAGMENT_REQUEST_BASE | (slot << 16) | (requestCode & 0xffff);
        mFragmentRequests.put(code, fragment.mWho);
        requestPermissions(permissions, code);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String who = mFragmentRequests.remove(requestCode);
        if (who != null) {
            mFragments.onActivityResultForFragment(who, requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String who = mFragmentRequests.remove(requestCode);
        if (who != null) {
            Fragment f = mFragments.findByWho(who);
            if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
