/*
 * Stand-in for Compose Foundation's LazyLayoutMeasureScopeImpl (internal to Compose) under the
 * renamed name that the app's merged code uses (androidx.compose.foundation.lazy.layout.g0_2): the
 * scope a lazy layout's measure policy runs in, the subcompose measure scope (b) together with
 * the item content factory (a) that items are composed from.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

class g0_2(
    @JvmField val a: u,
    @JvmField val b: SubcomposeMeasureScope,
) : MeasureScope by b
