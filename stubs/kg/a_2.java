/* Stand-in for ExoPlayer's util helpers that the app's shrunk code reaches under one short name
 * (kg.a_2; ExoPlayer is served only from Google's repository): h is Assertions.checkArgument,
 * u is BundleableUtil.fromBundleList, M and r are Log.w and Log.e. */
package kg;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import le.e_2;
import le.f_2;
import qh.f0_2;
import qh.r0_2;

public final class a_2 {
    private a_2() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Rebuilds each bundle of the list with the creator, in order, into an immutable list. */
    public static <T extends f_2> f0_2<T> u(e_2<T> creator, List<Bundle> bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            Bundle bundle = bundles.get(i);
            bundle.getClass();
            values[i] = creator.b(bundle);
        }
        return r0_2.of(values);
    }

    /** Logs a warning. */
    public static void M(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error with its cause. */
    public static void r(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
