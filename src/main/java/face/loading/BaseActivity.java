/*
 * The face verification SDK's base screen: it keeps the arguments that its pages get from the
 * launching intent, the language tag of the texts, and the runtime permissions that a check needs
 * (the camera while a check may start, the microphone too for a wish check that is read aloud).
 * checkPermissions asks the system for the ones not yet held; the answer comes back to
 * onPermissionDenied with the refused ones (an empty list: all granted).
 */
package face.loading;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends Activity {
    /** Request code of the permission request this screen makes. */
    public static final int PERMISSION_REQUEST_CODE = 1024;

    /** Language tag of the SDK's texts, taken when a verification screen is created. */
    public static String languageTag;

    /** True once a subclass has started creating this screen. */
    public boolean activityCreated;

    /** Whether this check is a wish check (read aloud), which needs the microphone too. */
    public abstract boolean isWishEnabled();

    /** Whether a face check may start here, which needs the camera. */
    public abstract boolean canStartVerify();

    /** Told the permissions that were refused after a request; empty when all were granted. */
    public abstract void onPermissionDenied(ArrayList _no_grant_to_show);

    /** The intent's extras as fragment arguments (an empty bundle without any). */
    public static Bundle extractArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent != null && intent.getExtras() != null) {
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    /** The permissions this check needs that are not held yet. */
    public List<String> getPermissionList() {
        List<String> needed = new ArrayList<>();
        if (canStartVerify()) {
            needed.add(Manifest.permission.CAMERA);
        }
        if (isWishEnabled()) {
            needed.add(Manifest.permission.RECORD_AUDIO);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (Build.VERSION.SDK_INT >= 23
                    && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * True when every permission needed is held; otherwise asks for the missing ones and returns
     * false (the answer reaches onPermissionDenied).
     */
    public boolean checkPermissions() {
        List<String> missing = getPermissionList();
        if (missing.isEmpty()) {
            return true;
        }
        requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        ArrayList<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        onPermissionDenied(refused);
    }
}
