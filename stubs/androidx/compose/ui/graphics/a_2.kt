/*
 * Stand-in for Compose's graphics-layer modifier file (GraphicsLayerModifierKt) under the renamed
 * name that the app's compiled-Compose code uses (androidx.compose.ui.graphics.a_2): b is
 * graphicsLayer with the compiler's default mask (bit n set: parameter n takes its default),
 * handed on to the served ui library's Modifier.graphicsLayer.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object a_2 {

    @JvmStatic
    fun b(
        modifier: Modifier?,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        cameraDistance: Float,
        transformOrigin: Long,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier {
        fun given(bit: Int) = (mask and (1 shl bit)) == 0
        return (modifier ?: Modifier).graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shadowElevation = if (given(5)) shadowElevation else 0f,
            rotationX = if (given(6)) rotationX else 0f,
            rotationY = if (given(7)) rotationY else 0f,
            rotationZ = if (given(8)) rotationZ else 0f,
            cameraDistance = if (given(9)) cameraDistance else DefaultCameraDistance,
            transformOrigin = if (given(10)) {
                TransformOrigin(unpackFloat1(transformOrigin), unpackFloat2(transformOrigin))
            } else {
                TransformOrigin.Center
            },
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
        )
    }
}
