/*
 * Stand-in for Compose Foundation Layout's Arrangement.SpacedAligned under the renamed name that
 * the app's code makes (k0.d_2(space, rtlMirror, alignment)): items space dp apart, placed from
 * the start (the served Arrangement.spacedBy; the alignment function of k0.f_2 is the start).
 */
package k0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class d_2(
    @JvmField val space: Int,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: Function2<*, *, *>?,
) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
