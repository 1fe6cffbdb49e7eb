/*
 * Stand-in for Compose UI's ImageVectorCache (Android painterResource's cache of parsed vector
 * drawables; the Android ui is served only by Google's repository) under the renamed names the
 * app's copy of painterResource uses (vectorcache.*): parsed images by theme and resource id,
 * held weakly, each with the configuration changes it depends on; LocalImageVectorCache is the
 * cache in scope (one shared cache unless one is provided).
 */
@file:JvmName("VectorCacheKt")

package vectorcache

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import java.lang.ref.WeakReference
import vectorgraphics.VectorImage

data class VectorCacheKey(val theme: Resources.Theme?, val id: Int)

class VectorCacheEntry(val imageVector: VectorImage, val configFlags: Int)

class VectorCache {
    val map: HashMap<VectorCacheKey, WeakReference<VectorCacheEntry>> = HashMap()

    /** Drops the images that depend on any of the changed configurations. */
    fun prune(configChanges: Int) {
        val it = map.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next().value.get()
            if (entry == null || (entry.configFlags and configChanges) != 0) it.remove()
        }
    }

    fun clear() = map.clear()
}

private val sharedCache = VectorCache()

val LocalImageVectorCache = staticCompositionLocalOf { sharedCache }

/** The configuration in scope (the system's unless one is provided). */
val LocalConfiguration = staticCompositionLocalOf<android.content.res.Configuration> { Resources.getSystem().configuration }
