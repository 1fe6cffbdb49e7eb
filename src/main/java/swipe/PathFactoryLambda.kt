/*
 * Each call builds a fresh Path with the even-odd fill type, so no path is shared.
 */
package swipe

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

/** Supplies a new path that uses the even-odd fill rule. */
object PathFactoryLambda : () -> Path {
    override fun invoke(): Path = Path().apply { fillType = PathFillType.EvenOdd }
}
