/*
 * One camera preview frame: its NV21 pixels, its size and how far it must be turned (0, 90, 180
 * or 270 degrees) to stand upright.
 */
package camera

import java.nio.ByteBuffer

class CameraFrame(
    val buffer: ByteBuffer,
    val width: Int,
    val height: Int,
    val rotation: Int,
)
