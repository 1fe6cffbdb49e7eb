/*
 * Stand-in for Compose UI's Android resource painter (painterResource) under the renamed name that
 * the app's compiled-Compose code uses (w1.c_2.w(composer, id)): the drawable of the id as a
 * Painter, read from the Android resources of LocalContext (androidx.compose.ui.res stand-in).
 */
package w1

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import w0.ComposeCalls

object c_2 {

    @JvmStatic
    fun w(composer: w0.o_2, id: Int): Painter = ComposeCalls.value(composer) { painterResource(id) }
}
