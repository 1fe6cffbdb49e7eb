/* Stand-in for XXPermissions' PermissionFragment (JitPack only): a headless platform Fragment added
 * to the activity that asks Android for the runtime permissions (or opens the settings page of a
 * special one), and on the answer tells the interceptor what was granted and denied, then removes
 * itself. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final String TAG = "com.hjq.permissions.PermissionFragment";
    private static int nextRequestCode = 1;

    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;
    private boolean waitingForSettings;

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions.addAll(permissions);
        fragment.interceptor = interceptor != null ? interceptor : XXPermissions.getInterceptor();
        fragment.callback = callback;
        fragment.requestCode = nextRequestCode++ & 0xFF;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, TAG + fragment.requestCode).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity == null) return;
        if (waitingForSettings) {
            // back from a settings page: answer from the state Android now reports
            waitingForSettings = false;
            dispatch(activity, XXPermissions.getDenied(activity, permissions));
            return;
        }
        if (requested) return;
        requested = true;
        List<String> special = new ArrayList<>();
        List<String> runtime = new ArrayList<>();
        for (String p : XXPermissions.getDenied(activity, permissions)) {
            (XXPermissions.isSpecial(p) ? special : runtime).add(p);
        }
        if (!special.isEmpty()) {
            waitingForSettings = true;
            startActivity(PermissionIntents.settingsIntent(activity, special.get(0)));
            return;
        }
        if (runtime.isEmpty()) {
            dispatch(activity, runtime);
            return;
        }
        requestPermissions(runtime.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
        if (code != requestCode) return;
        Activity activity = getActivity();
        if (activity == null) return;
        dispatch(activity, XXPermissions.getDenied(activity, permissions));
    }

    private void dispatch(Activity activity, List<String> denied) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        OnPermissionInterceptor i = interceptor;
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (!XXPermissions.isSpecial(p) && !activity.shouldShowRequestPermissionRationale(p)) never = true;
            }
            i.deniedPermissionRequest(activity, permissions, denied, never, callback);
        }
        if (!granted.isEmpty()) {
            i.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        i.finishPermissionRequest(activity, permissions, false, callback);
        FragmentManager fm = getFragmentManager();
        if (fm != null) fm.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
