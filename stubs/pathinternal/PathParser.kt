/*
 * Stand-in for Okio's internal path parsing (okio's -Path.kt, internal to the okio module and so
 * not callable from here) under the renamed name the app imports: the path separator and the
 * parsing of a buffer's text into an okio.Path.
 */
package pathinternal

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

object PathParser {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()

    /** Reads the buffer's text (consuming it) as a path; normalize resolves "." and ".." segments. */
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
