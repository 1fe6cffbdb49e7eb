/*
 * The app's small helpers that the build keeps together under MobTech's package with a short name
 * (the screens call them cn.fly.tools.utils.k_2): argument bundles, the permission request with a
 * rationale, trimming a text's ends, a float folded into a hash, form maps, file presence and a
 * value's text.
 */
package cn.fly.tools.utils;

import android.os.Bundle;

import com.dx.ttchat.util.PermissionDialogInterceptor;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.LinkedHashMap;

public final class k_2 {
    private k_2() {
    }

    /** An argument bundle holding value under key, e.g. d(1, "type") for a fragment's tab. */
    public static Bundle d(int value, String key) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }

    /** The permission request shown with its rationale: the interceptor explains it to the user
     * while Android asks, and tells the result on. */
    public static XXPermissions e(String rationale, XXPermissions request) {
        PermissionDialogInterceptor interceptor = new PermissionDialogInterceptor();
        interceptor.tipMessage = rationale;
        return request.interceptor(interceptor);
    }

    /** text without its first start and last dropEnd characters: f(1, 0, "a,b,") is "a,b",
     * f(2, 0, "5.0") is "5". */
    public static String f(int dropEnd, int start, String text) {
        return text.substring(start, text.length() - dropEnd);
    }

    /** Folds a float into a running hash: (hash + hashOf(value)) * multiplier. */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A form of two named values (more can be put in afterwards). */
    public static LinkedHashMap<String, String> j(String k1, String v1, String k2, String v2) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    /** Whether a file is at the path. */
    public static boolean v(String path) {
        return path != null && new File(path).exists();
    }

    /** The value as text. */
    public static String A(Object value) {
        return String.valueOf(value);
    }

    /**
     * The compiled-Compose step that writes a layout node's composite key hash: remembers the hash
     * and applies the setter (ComposeUiNode's SetCompositeKeyHash) to the node being emitted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(int hash, w0.s_2 composer, int key, kotlin.jvm.functions.Function2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(key, setter);
    }

    /**
     * The compiled-Compose step after a layout node is emitted: materializes its modifier on the
     * node and opens the replaceable group (key) of its content.
     */
    public static void l(int changed, kotlin.jvm.functions.Function3<?, ?, ?, ?> materializer, w0.b2_2 updater,
            w0.s_2 composer, int key) {
        updater.materialize(materializer, changed);
        composer.real.startReplaceableGroup(key);
    }

    /** Closes an emitted layout's groups in order: each flag tells whether that end closes the node. */
    public static void u(w0.s_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
        composer.r(fourth);
    }
}
