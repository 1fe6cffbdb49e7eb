/*
 * Stand-in for UltraSwipeRefresh's theme configuration under the renamed name that the app's
 * refresh layout code uses (config.SwipeRefreshDefaults.get()): the defaults of a refresh layout,
 * as UltraSwipeRefresh has them (refresh on, trigger at 1x the indicator height, pull at most 2x,
 * drag rate 0.5, no indicator offset, no finish delay, an empty placeholder).
 */
package config

import androidx.compose.runtime.Composable
import refresh.SwipeRefreshState

object SwipeRefreshDefaults {

    class Config(
        @JvmField val refreshEnabled: Boolean = true,
        @JvmField val refreshThreshold: Float = 1f,
        @JvmField val maxPullDistance: Float = 2f,
        @JvmField val dragRate: Float = 0.5f,
        @JvmField val indicatorOffset: Float = 0f,
        @JvmField val animationDuration: Long = 0L,
        @JvmField val placeholder: @Composable (SwipeRefreshState) -> Unit = {},
    )

    @JvmStatic
    @Volatile
    var config: Config = Config()

    @JvmStatic
    fun get(): Config = config
}
