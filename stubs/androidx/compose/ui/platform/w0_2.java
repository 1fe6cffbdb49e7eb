/*
 * Stand-in for Compose UI's Android composition locals under the renamed name that the app's
 * code uses (androidx.compose.ui.platform.w0_2): b is LocalContext, the served stand-in's own
 * local that ComposeView provides.
 */
package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w0_2 {

    /** LocalConfiguration */
    public static final ProvidableCompositionLocal<android.content.res.Configuration> a = vectorcache.VectorCacheKt.getLocalConfiguration();

    /** LocalImageVectorCache */
    public static final ProvidableCompositionLocal<vectorcache.VectorCache> c = vectorcache.VectorCacheKt.getLocalImageVectorCache();

    /** LocalContext */
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    private w0_2() {
    }
}
