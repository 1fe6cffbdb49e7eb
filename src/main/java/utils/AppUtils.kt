/*
 * Collects standalone helpers that share no state except the cached status bar height: host
 * normalization with a hand-written IPv6 parser, directory clearing that reports what could not be
 * deleted, device and orientation checks, screen and geometry arithmetic, location and parsing of
 * an APK Signing Block, and two Compose functions. normalizeHost hands address text to parseIpv6
 * and then re-renders the sixteen bytes it gets back. deleteDirectory, listFilePaths and
 * collectFiles call each other to walk a directory tree. readApkSigningBlock returns a buffer laid
 * out as an 8-byte size, then ID-value pairs, then a 24-byte footer, which is the layout
 * readSigningBlockEntries walks. drawHeaderIndicator gets its default arrow and spinner from
 * painterResource, and both must close every composer group they start.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.compose.ui.platform.m1_2
import androidx.compose.ui.platform.w0_2
import androidx.core.content.res.TypedArrayUtils
import androidx.fragment.app.y_2

import com.dtf.face.log.RecordService
import com.king.ultraswiperefresh.indicator.classic.R

import apksign.ApkSigningBlock
import apksign.SigningBlockException
import bytes.Buffer2
import face.verify.FaceVerifyManager
import geometry.Sizes
import graphics.AndroidImageBitmap
import graphics.ColorFactory
import graphics.ColorValues
import graphics.ImageBitmap
import hostutil.HostUtil
import indicator.TipPanel
import intsize.IntSizes
import modifier.Modifier
import padding.PaddingValues
import painter.BitmapPainter
import painter.Painter
import app.pullrefresh.PullRefreshState
import refreshheader.HeaderRestartLambda
import refreshheader.HeaderTextLambda
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.ListHelper
import textstyle.TextStyle
import units.Density
import units.IntOffsets
import units.TextUnits
import vectorcache.VectorCache
import vectorcache.VectorCacheEntry
import vectorcache.VectorCacheKey
import vectorgraphics.GroupComponent
import vectorgraphics.GroupParams
import vectorgraphics.PathData
import vectorgraphics.VectorBuilder
import vectorgraphics.VectorGroup
import vectorgraphics.VectorImage
import vectorgraphics.VectorPainter
import vectorgraphics.VectorPainters
import vectorgraphics.VectorPath
import vector.parse.AndroidVectorParser
import vectorparse.VectorAttrs

import org.xmlpull.v1.XmlPullParserException

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.IDN
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlin.math.sqrt

var counter = 0

/**
 * 获取状态栏的高度
 */
var statusBarHeight = 0

/**
 * Returns the status bar height in pixels, looked up once from the platform dimension resource and
 * kept in statusBarHeight. Later calls, and calls with a null context, return the stored value,
 * which stays 0 until a non-null context has been seen.
 */
fun StatusBarHeight(context: Context?): Int {
    // A stored 0 means not yet measured, so if the dimension really resolves to 0 the lookup is
    // repeated on every call.
    if (context != null && statusBarHeight == 0) {
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}

/**
 * 规范化主机名：IPv6 地址转为压缩文本形式，其他主机名转为小写 ASCII，非法时返回 null
 */
fun normalizeHost(host: String): String? {
    // Any colon marks the text as an IPv6 literal, either bracketed as in a URL or bare;
    // everything else takes the IDN path below.
    if (':' in host) {
        val inetAddress =
            if (host.startsWith("[") && host.endsWith("]")) {
                // The brackets are dropped by passing the range [1, length - 1) instead of
                // building a substring.
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            }
        if (inetAddress == null) return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
            // A run must be longer than one group; on equal runs the first one is used.
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            // The first pass walks the 16 bytes in 2-byte groups. Each outer step measures the
            // zero run that starts at i, and the trailing i += 2 skips the non-zero group that
            // ended it. Example: groups 2001, db8, 0, 0, 0, 0, 2, 1 give a run at offset 4 of
            // length 8, so longestRunOffset becomes 4.
            while (i < address.size) {
                val currentRunOffset = i
                // Testing i < 16 first keeps address[i + 1] inside the array; i is always even, so
                // i + 1 is at most 15.
                while (i < 16 && address[i] == 0.toByte() && address[i + 1] == 0.toByte()) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                i += 2
            }

            // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
            val result = Buffer2()
            // The second pass renders the groups. In the example above, i = 0 and i = 2 emit the
            // first two groups, with ':' before the second. At i = 4 one ':' is written and i
            // jumps to 12. The ':' that the next group writes before itself completes the '::', so
            // the output is the first two groups, '::', then the last two.
            i = 0
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength // Skip the zeroes.
                    // A run that reaches the end has no following group to supply the second
                    // colon, so it is written here; an all-zero address therefore becomes exactly
                    // "::".
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    // Joins the big-endian pair into one unsigned 16-bit value; masking with 0xff
                    // stops negative bytes from sign-extending.
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimal(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) {
            return inetAddress.hostAddress
        }
        throw AssertionError("Invalid IPv6 address: '$host'")
    }

    try {
        // IDN.toASCII turns internationalized labels into their ASCII form and throws
        // IllegalArgumentException on invalid input, which the catch below turns into null.
        // Lowercasing with Locale.US keeps the result the same whatever the device locale is.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) return null

        // Reject control characters, non-ASCII characters and characters that are not allowed in a host.
        for (i in result.indices) {
            val c = result[i]
            if (c.code <= 0x1f || c.code >= 0x7f) {
                return null
            }
            // After conversion, a space, '#', '%', '/', ':', '?', '@', '[', backslash or ']' means
            // the text is not a plain host name, so the whole host is rejected rather than
            // trimmed.
            if (" #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        return result
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Decodes percent escapes as UTF-8. URLDecoder also turns '+' into a space, so a literal plus has
 * to arrive as %2B. A malformed escape makes URLDecoder throw IllegalArgumentException, which is
 * not caught here.
 */
fun unquote(encoded: String): String {
    try {
        return URLDecoder.decode(encoded, "utf-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("Error decoding url", e)
    }
}

/**
 * 解析 [pos, limit) 范围内的 IPv6 地址文本，可带 IPv4 结尾，非法时返回 null
 */
fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    // address takes the bytes in input order. b is the next byte to write and is always even.
    // compress is the byte index just after the "::" reservation, or -1. groupOffset is where the
    // latest hex group began in the input, kept so that a dotted tail can be re-read from there.
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        // This check runs at the top of every iteration, so a ninth group, or any text after a
        // full address, fails.
        if (b == address.size) return null // Too many groups.

        if (i + 2 <= limit && input.regionMatches(i, "::", 0, 2)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            i += 2
            b += 2
            // b += 2 reserves one zero group for the '::', so it always stands for at least one
            // group. For "1::2", group 1 fills bytes 0-1, bytes 2-3 stay zero and compress becomes
            // 4; only the bytes from compress onward are moved at the end.
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (!input.regionMatches(i, ":", 0, 1)) {
                // If we see a '.', go back to the beginning of the previous group and parse as IPv4.
                if (input.regionMatches(i, ".", 0, 1)) {
                    // A '.' means the previous hex group was really the first IPv4 octet. Parsing
                    // restarts at groupOffset, and the four octets overwrite the bytes from b - 2
                    // onward.
                    val addressOffset = b - 2
                    var b4 = addressOffset
                    var j = groupOffset
                    while (j < limit) {
                        if (b4 == 16) return null // Too many groups.
                        if (b4 != addressOffset) {
                            if (input[j] != '.') return null // Wrong delimiter.
                            j++
                        }
                        var value = 0
                        var k = j
                        while (k < limit) {
                            val c = input[k]
                            if (c < '0' || c > '9') break
                            // After the first digit, value is still 0 only when that digit was
                            // '0', so any further digit means a leading zero, as in "01".
                            if (value == 0 && j != k) return null // Reject leading zeros.
                            value = value * 10 + (c - '0')
                            if (value > 255) return null // Value out of range.
                            k++
                        }
                        if (k - j == 0) return null // No digits.
                        address[b4] = value.toByte()
                        b4++
                        j = k
                    }
                    if (b4 == b + 2) {
                        b += 2
                        break
                    }
                }
                return null // Wrong delimiter.
            }
            i += 1
        }

        // Read a group, one to four hex digits.
        var groupValue = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = HostUtil.parseHexDigit(input[i])
            if (hexDigit == -1) break
            groupValue = (groupValue shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // Reading stops at the first non-hex character. So "12345" fails here as a five-digit
        // group, and an empty group, as in ":1" or "1:", fails with zero digits.
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (groupValue ushr 8 and 0xff).toByte()
        // Stored big-endian: group "db8" becomes bytes 0x0d and 0xb8.
        address[b++] = (groupValue and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the
    // address. Here's a sample:
    //
    //      input: "1111:2222:3333::7777:8888"
    //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00 }
    //   compress: 6
    //          b: 10
    //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
    if (b != address.size) {
        // With fewer than 16 bytes and no "::" the address is too short; "1:2:3", for example,
        // fills only 6 bytes.
        if (compress == -1) return null // Address didn't have compression or enough groups.
        System.arraycopy(
            address, compress, address, address.size - (b - compress),
            b - compress
        )
        // The gap left by the move is filled with zeros. In the sample above, bytes 6 to 11 become
        // 00 and the moved groups take bytes 12 to 15.
        Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
    }
    // getByAddress works from the raw bytes and does no name lookup.
    return InetAddress.getByAddress(address)
}

/**
 * 删除指定目录
 */
fun deleteDirectory(file: File?): List<String> {
    // Clears the directory's contents and then removes the directory itself, returning the
    // absolute paths that could not be removed. A null, nonexistent or non-directory argument
    // gives an empty list.
    var arrayList = ArrayList<String>()
    if (file != null && file.exists() && file.isDirectory) {
        try {
            // The contents go first because File.delete removes a directory only when it is empty.
            // If any child survives, the delete below fails and this directory is reported as
            // well.
            arrayList = listFilePaths(file.absolutePath)
            if (!file.delete()) {
                arrayList.add(file.absolutePath)
            }
        } catch (throwable: Throwable) {
        }
    }
    return arrayList
}


/**
 * excludeFileNameList:排除不清理的文件名
 */
fun collectFiles(
    file: File,
    excludeFileNameList: ArrayList<String>?
): ArrayList<String> {
    // Deletes each regular file directly inside the directory whose name is not excluded, and
    // clears each subdirectory through deleteDirectory. It returns the absolute paths of
    // everything left behind.
    val filePathList = ArrayList<String>()
    if (file.exists() && file.isDirectory) {
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.size > 0) {
            for (item in listFiles) {
                if (item != null && item.exists()) {
                    // An excluded file fails this test and also the isDirectory test below, so it
                    // is skipped without being reported. Exclusion matches the bare name only, and
                    // the list is not passed into subdirectories, which are cleared with no
                    // exclusions.
                    if (item.isFile && (excludeFileNameList == null || !excludeFileNameList.contains(item.name))) {
                        if (!deleteRegularFile(item)) filePathList.add(
                            item.absolutePath
                        )
                    } else if (item.isDirectory) {
                        // The recursion goes deleteDirectory, then listFilePaths, then
                        // collectFiles again for the child directory.
                        val collectFiles =
                            deleteDirectory(item)
                        if (collectFiles.size > 0) filePathList.addAll(
                            collectFiles
                        )
                    }
                }
            }
        }
    }
    return filePathList
}

/**
 * 清理目录下的文件，返回未能删除的路径
 */
fun listFilePaths(directoryPath: String): ArrayList<String> {
    val filePathList = ArrayList<String>()
    if (!TextUtils.isEmpty(directoryPath))
        return collectFiles(File(directoryPath), null)
    // An empty path is left alone and comes back as the only entry of the returned list.
    filePathList.add(directoryPath)
    return filePathList
}

/**
 * 删除指定的文件
 */
fun deleteFile(filePath: String) {
    // Deletes only a regular file. An empty path, an absent file or a directory is ignored, and
    // the success result is discarded.
    if (!TextUtils.isEmpty(filePath)) deleteRegularFile(
        File(filePath)
    )
}

/**
 * Gives true only when item was an existing regular file that File.delete removed. Directories,
 * absent files and anything thrown, such as a SecurityException, give false.
 */
fun deleteRegularFile(item: File) =
    if (item.exists() && item.isFile) try {
        item.delete()
    } catch (unused: Throwable) {
        false
    } else false

/**
 * Reads the versionName of this app's own package. getPackageInfo throws NameNotFoundException
 * when the package cannot be found, and versionName can be null when the manifest sets none.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getVersionName(context: Context): String? {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}

/**
 * A new formatter is built on each call, so no instance is shared between threads; this matters
 * because SimpleDateFormat is not thread-safe. The pattern uses the device's default locale and
 * time zone and yields 18 characters: 8 date digits, an underscore, then hours, minutes, seconds
 * and milliseconds.
 */
fun currentTimestamp(): String =
    SimpleDateFormat("yyyyMMdd_HHmmssSSS")
        .format(Date(System.currentTimeMillis()))

/**
 * 在PGU110、PEUM00设备上按启动状态和屏幕方向返回类型，其他设备返回0
 */
fun getOrientationType(activity: Activity?): Int {
    // The code combines two facts. 1 means started and mismatched, 2 started and matched, 3 not
    // started and mismatched, 4 not started and matched. 0 means the model check failed. A null
    // activity counts as matched, so it gives 2 or 4.
    var orientationType = 0
    if (isTargetDeviceModel()) {
        if (FaceVerifyManager.getInstance().hasStarted) {
            orientationType = if (isOrientationMismatch(activity)) {
                1
            } else {
                2
            }
        } else {
            orientationType = if (isOrientationMismatch(activity)) {
                3
            } else {
                4
            }
        }
    }
    return orientationType
}

/**
 * Exact, case-sensitive comparison with Build.MODEL; every other model gets 0 from
 * getOrientationType.
 */
fun isTargetDeviceModel(): Boolean = "PGU110" == Build.MODEL
        || "PEUM00" == Build.MODEL

fun isOrientationMismatch(activity: Activity?): Boolean {
    // The inner return leaves the whole function, not just the also lambda, because the lambda is
    // inlined. Rotation 90 with landscape, or rotation 0 with portrait, counts as matching.
    // Rotation 180 or 270, or rotation 90 with portrait, counts as a mismatch.
    activity?.also { act ->
        // 获取当前屏幕方向
        val screenOrientation = act.windowManager.defaultDisplay.rotation

        // 获取当前活动的配置
        val configuration = act.resources.configuration

        // 获取当前活动的方向
        val activityOrientation = configuration.orientation

        // 既不是旋转90度且横屏，也不是旋转0度且竖屏时，认为方向不一致
        return (screenOrientation != android.view.Surface.ROTATION_90 ||
                activityOrientation != Configuration.ORIENTATION_LANDSCAPE) &&
                (screenOrientation != android.view.Surface.ROTATION_0 ||
                        activityOrientation != Configuration.ORIENTATION_PORTRAIT)
    }
    // Reached only when activity is null.
    return false
}

//**************************************** 屏幕尺寸 ****************************************//

/**
 * 获取屏幕宽高
 */
fun getScreenSize(context: Context?): Point =
    if (context != null) {
        context.resources.displayMetrics.run {
            Point(widthPixels, heightPixels)
        }
    } else {
        // A null context gives 1 x 1 rather than 0 x 0, so getScreenAspectRatio returns 1 instead
        // of dividing by zero.
        Point(1, 1)
    }

/**
 * 获取屏幕高度/宽度 比率
 */
fun getScreenAspectRatio(context: Context?): Float {
    val screenSize = getScreenSize(context)
    val height = screenSize.y.toFloat()
    val width = screenSize.x.toFloat()
    // Example: 1080 x 2400 gives 2400 / 1080 ≈ 2.22. A zero width returns 1 instead of infinity or
    // NaN.
    return if (width == 0f) 1f else height / width
}

/**
 * 按键事件的动作转换为代码：按下为2，抬起为1，其他为0
 */
fun getKeyActionCode(event: KeyEvent): Int =
    when (event.action) {
        // Only down and up are told apart; ACTION_MULTIPLE and any other action map to 0.
        KeyEvent.ACTION_DOWN -> {
            2
        }
        KeyEvent.ACTION_UP -> {
            1
        }
        else -> {
            0
        }
    }

fun dpToPx(context: Context?, dp: Float): Int {
    // Adding 0.5 before toInt rounds non-negative results to the nearest pixel: 10 dp at density
    // 2.75 is 27.5, and adding 0.5 gives 28. A null context gives 0.
    return if (context == null) {
        0
    } else {
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}

/**
 * For each non-null view whose params are RelativeLayout params, start = true pins the view to the
 * parent's left edge and false pins it to the right. The opposite rule is removed first, so the
 * two rules are never set together.
 */
fun alignViews(start: Boolean, vararg views: View?) {
    for (item in views) {
        item?.run {
            try {
                val layoutParams = item.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.removeRule(if (start) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_LEFT)
                    layoutParams.addRule(if (start) RelativeLayout.ALIGN_PARENT_LEFT else RelativeLayout.ALIGN_PARENT_RIGHT)
                    // Assigning the params back is what makes the view lay out again; changing a
                    // rule on the existing object alone does not request a new layout.
                    item.layoutParams = layoutParams
                }
            } catch (e: Throwable) {
                // Failures are not rethrown. Each one is recorded through RecordService with its
                // stack trace, and the loop continues with the next view.
                RecordService.getInstance().recordEvent(
                    1,
                    "setLayoutParamsErr",
                    "errMsg",
                    Log.getStackTraceString(e)
                )
            }
        }
    }
}

//**************************************** calculation ****************************************//

fun pointDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Euclidean distance: the subtraction happens in Float and the squaring in Double. Example:
    // (0, 0) to (3, 4) gives 5.
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return sqrt(dy * dy + dx * dx).toFloat()
}

/**
 * Same formula for Int coordinates; the differences are taken in Int before widening to Double.
 */
fun pointDistanceInt(x1: Int, y1: Int, x2: Int, y2: Int): Float {
    val dx = (x1 - x2).toDouble()
    val dy = (y1 - y2).toDouble()
    return sqrt(dy * dy + dx * dx).toFloat()
}

/**
 * Rounds half away from zero by shifting toward the sign before truncating: 2.5 becomes 3, -2.5
 * becomes -3, and 2.4 becomes 2.
 */
fun roundToInt(x: Float): Int = (x + if (x < 0) -0.5f else 0.5f).toInt()

fun sumInts(values: IntArray): Int {
    // Int addition wraps around on overflow without any error.
    var sum = 0
    for (i in values) {
        sum += i
    }
    return sum
}

//**************************************** APK 获取签名信息apk-sign ****************************************//

@Throws(IOException::class, SigningBlockException::class)
fun readApkSigningBlock(channel: FileChannel): ApkSigningBlock {
    // Finds the APK Signing Block in three steps: locate the ZIP end-of-central-directory record,
    // read the central directory offset from it, then check the block that must end right before
    // that offset. 22 bytes is the size of that record with an empty comment.
    val fileSize: Long = channel.size()
    if (fileSize < 22L) {
        throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
    }

    // Search backwards for the EOCD record, allowing for a trailing ZIP comment.
    val eocdOffsetWithoutComment = fileSize - 22L
    // The record can be followed by a comment of up to 65535 bytes, since its length is a 16-bit
    // field. So the scan tries at most that many candidate offsets, one byte further back each
    // loop, and never goes before the start of the file.
    val maxCommentLength = Math.min(eocdOffsetWithoutComment, 65535L)
    var commentLength = 0
    while (true) {
        if (commentLength.toLong() > maxCommentLength) {
            throw IOException("ZIP End of Central Directory (EOCD) record not found")
        }
        // Example: in a 1000-byte file with no comment, the first candidate is offset 978. With a
        // 10-byte comment, the record is found at 968 on the eleventh try.
        val eocdOffset = eocdOffsetWithoutComment - commentLength
        val magic = ByteBuffer.allocate(4)
        channel.position(eocdOffset)
        channel.read(magic)
        magic.order(ByteOrder.LITTLE_ENDIAN)
        // The four bytes are compared as a little-endian int with the record signature. A match
        // alone is not enough, because comment bytes can contain the same value.
        if (magic.getInt(0) == 101010256) {
            val commentLengthBuffer = ByteBuffer.allocate(2)
            channel.position(eocdOffset + 20L)
            channel.read(commentLengthBuffer)
            commentLengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val storedCommentLength = commentLengthBuffer.getShort(0)
            // A candidate is accepted only if its stored comment length equals the distance from
            // the record's fixed part to the end of the file; otherwise the scan keeps moving
            // back.
            if (storedCommentLength.toInt() == commentLength) {
                val centralDirOffsetBuffer = ByteBuffer.allocate(4)
                centralDirOffsetBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // size - commentLength - 6 equals eocdOffset + 16, which is where the 4-byte
                // central directory offset sits inside the record.
                channel.position(channel.size() - storedCommentLength - 6L)
                channel.read(centralDirOffsetBuffer)
                val centralDirOffset = centralDirOffsetBuffer.getInt(0).toLong()
                // There must be room before the central directory for at least a signing block's
                // 8-byte size and 24-byte footer, hence the limit of 32.
                if (centralDirOffset < 32L) {
                    throw SigningBlockException(
                        "APK too small for APK Signing Block. ZIP Central Directory offset: $centralDirOffset"
                    )
                }

                // Read the magic and size from the footer section of the block:
                // * uint64:   size of block
                // * 16 bytes: magic
                channel.position(centralDirOffset - 24L)
                // The footer is the last 24 bytes before the central directory: an 8-byte size
                // followed by the 16-byte magic. The magic is compared below as two little-endian
                // longs, at offsets 8 and 16.
                val footer = ByteBuffer.allocate(24)
                channel.read(footer)
                footer.order(ByteOrder.LITTLE_ENDIAN)

                if (footer.getLong(8) != 2334950737559900225L ||
                    footer.getLong(16) != 3617552046287187010L
                ) {
                    throw SigningBlockException(
                        "No APK Signing Block before ZIP Central Directory"
                    )
                }

                // Read and compare size fields
                val apkSigBlockSizeInFooter: Long = footer.getLong(0)
                // The footer's size counts everything after the leading 8-byte size field, so it
                // cannot be smaller than the 24-byte footer itself. The upper limit 2147483639
                // keeps 8 + size at or below Int.MAX_VALUE, 2147483647, so the buffer below can be
                // allocated.
                if (apkSigBlockSizeInFooter < footer.capacity() || apkSigBlockSizeInFooter > 2147483639L) {
                    throw SigningBlockException(
                        "APK Signing Block size out of range: $apkSigBlockSizeInFooter"
                    )
                }

                // Example: a footer size of 4096 gives totalSize 4104, and the block starts 4104
                // bytes before the central directory.
                val totalSize = (8L + apkSigBlockSizeInFooter).toInt()
                val apkSigBlockOffset = centralDirOffset - totalSize

                if (apkSigBlockOffset < 0L) {
                    throw SigningBlockException(
                        "APK Signing Block offset out of range: $apkSigBlockOffset"
                    )
                }

                channel.position(apkSigBlockOffset)
                val buf = ByteBuffer.allocate(totalSize)
                channel.read(buf)
                buf.order(ByteOrder.LITTLE_ENDIAN)

                val apkSigBlockSizeInHeader: Long = buf.getLong(0)
                // The same size is stored at both ends of the block, so a mismatch means this
                // footer does not close a well-formed block.
                if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
                    throw SigningBlockException(
                        "APK Signing Block sizes in header and footer do not match: " +
                                "$apkSigBlockSizeInHeader vs $apkSigBlockSizeInFooter"
                    )
                }

                // The whole block, including its size header and footer, is returned together with
                // its file offset.
                return ApkSigningBlock(buf, apkSigBlockOffset)
            }
        }
        commentLength++
    }
}

@Throws(SigningBlockException::class)
fun readSigningBlockEntries(buffer: ByteBuffer): LinkedHashMap<Int, ByteBuffer> {
    // Entry lengths and IDs are read through the buffer's own byte order, so a big-endian buffer
    // is refused up front with IllegalArgumentException.
    require(buffer.order() == ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
    // end leaves out the 24-byte footer; a capacity below 32 leaves no room for both header and
    // footer and is refused.
    val end = buffer.capacity() - 24
    if (end < 8) {
        throw IllegalArgumentException("end < start: $end < 8")
    }
    val capacity = buffer.capacity()
    if (end > buffer.capacity()) {
        throw IllegalArgumentException("end > capacity: $end > $capacity")
    }
    // Slicing needs the position and limit moved for a moment. They are saved here so that the
    // finally block can restore them, and the caller's buffer is left as it was. The slice covers
    // bytes 8 to end and shares content with buffer, so a write through either one shows in both.
    val originalLimit = buffer.limit()
    val originalPosition = buffer.position()
    var entryCount = 0
    // The ID-value pairs lie between the 8-byte size header and the 24-byte footer.
    val pairs: ByteBuffer = try {
        buffer.position(0)
        buffer.limit(end)
        buffer.position(8)
        val sliced = buffer.slice()
        sliced.order(buffer.order())
        sliced
    } finally {
        buffer.position(0)
        buffer.limit(originalLimit)
        buffer.position(originalPosition)
    }
    val result: LinkedHashMap<Int, ByteBuffer> =
        LinkedHashMap()
    // Each entry is an 8-byte length, then a 4-byte ID, then length - 4 value bytes. The walk
    // throws as soon as an entry would run past the pairs region.
    while (pairs.hasRemaining()) {
        entryCount++
        if (pairs.remaining() < 8) {
            throw SigningBlockException(
                "Insufficient data to read size of APK Signing Block entry #$entryCount"
            )
        }
        val entrySize = pairs.long
        // The length must at least cover the 4-byte ID and must fit in an Int.
        if (entrySize < 4L || entrySize > 2147483647L) {
            throw SigningBlockException(
                "APK Signing Block entry #$entryCount size out of range: $entrySize"
            )
        }
        var size = entrySize.toInt()
        // The start of the next entry is fixed right after the length is read, so it does not
        // depend on how slicing the value moves the position. Example: a length of 12 means a
        // 4-byte ID and an 8-byte value, and the next entry starts 12 bytes after this point.
        val nextEntryPos: Int = pairs.position() + size
        if (size > pairs.remaining()) {
            throw SigningBlockException(
                "APK Signing Block entry #" + entryCount +
                        " size out of range: " + size + ", available: " + pairs.remaining()
            )
        }
        val id = pairs.int
        size -= 4
        if (size < 0) {
            throw IllegalArgumentException("size: $size")
        }
        val limit = pairs.limit()
        val position = pairs.position()
        val valueEnd = size + position
        if (valueEnd < position || valueEnd > limit) {
            throw BufferUnderflowException()
        }
        pairs.limit(valueEnd)
        // The value is sliced by narrowing the limit to the value's end. The finally block
        // restores the limit so the walk can reach later entries.
        val value: ByteBuffer = try {
            val sliced = pairs.slice()
            sliced.order(pairs.order())
            pairs.position(valueEnd)
            sliced
        } finally {
            pairs.limit(limit)
        }
        // Values are views into the block buffer, not copies. A repeated ID replaces the earlier
        // value but keeps its first place in iteration order, because LinkedHashMap keeps
        // insertion order when a key is reinserted.
        result[id] = value
        pairs.position(nextEntryPos)
    }
    return result
}

//**************************************** 下拉刷新头部指示器 ****************************************//

fun drawHeaderIndicator(
    state: PullRefreshState,
    modifier: Modifier?,
    indicatorState: Function2<Any?, Any?, Any?>?,
    indicatorContent: Function2<Any?, Any?, Any?>?,
    indicatorTextStyle: TextStyle?,
    indicatorSubtitleStyle: TextStyle?,
    enableErrorOverlay: Boolean,
    indicatorPadding: PaddingValues?,
    arrowDrawable: Painter?,
    progressDrawable: Painter?,
    indicatorHeight: Float,
    composer: Composer,
    changed: Int,
    changedDefaults: Int,
) {
    // The body runs inside a restart group opened with a fixed key. The single exit through
    // endRestartGroup at the bottom closes that group on both the skip path and the run path.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1564973777)
    // If the caller left a parameter's bits in changed at zero, the composer is asked directly and
    // the answer is folded into the flags; bits that are already set are taken as given. Fixed
    // values are ORed in for the other parameters.
    val stateFlags = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = stateFlags or 0x30
    if ((changed and 0x380) == 0) {
        dirty = stateFlags or 0xb0
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    val flags = (if ((0x380000 and changed) == 0) {
        dirty or (if (composerImpl.changedFlag(enableErrorOverlay)) 1048576 else 524288)
    } else {
        dirty
    }) or 0x12c00000
    val defaultFlags = changedDefaults or 0x36
    val currentModifier: Modifier?
    val titleText: Function2<Any?, Any?, Any?>?
    val subtitleText: Function2<Any?, Any?, Any?>?
    val titleStyle: TextStyle?
    val subtitleStyle: TextStyle?
    val padding: PaddingValues?
    val arrow: Painter?
    val refreshing: Painter?
    var height = indicatorHeight
    // When the masked flags show that nothing changed and the composer is skipping, the body does
    // not run. The incoming arguments are kept, so the restart lambda below still captures them.
    if ((0x5b6db6db and flags) == 306783378 && (defaultFlags and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        currentModifier = modifier
        titleText = indicatorState
        subtitleText = indicatorContent
        titleStyle = indicatorTextStyle
        subtitleStyle = indicatorSubtitleStyle
        padding = indicatorPadding
        arrow = arrowDrawable
        refreshing = progressDrawable
    } else {
        // Default resolution sits between startDefaults and endDefaults. When bit 0 of changed is
        // set and the defaults are still valid, the passed values are used as they are.
        composerImpl.startDefaults()
        val maskedFlags: Int
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
            subtitleText = indicatorContent
            titleStyle = indicatorTextStyle
            subtitleStyle = indicatorSubtitleStyle
            padding = indicatorPadding
            arrow = arrowDrawable
            refreshing = progressDrawable
            maskedFlags = flags and 0x81f8007f.toInt()
            titleText = indicatorState
        } else {
            // Otherwise this branch assigns a default to every optional value: an empty modifier,
            // title and subtitle lambdas built from state, 15 sp and 12 sp styles with fixed
            // colors, 12 for all four paddings, the classic arrow and refreshing drawables, and a
            // height of 24.
            currentModifier = Modifier.EMPTY
            titleText = HeaderTextLambda(state, flags, 2)
            subtitleText = HeaderTextLambda(state, flags and 0x380.inv(), 3)
            val defaultStyle = TextStyle.DEFAULT
            val titleSize = TextUnits.sp(15)
            titleStyle = TextStyle.copy(
                defaultStyle, ColorFactory.fromLong(4284900966L), titleSize,
                null, null, 0L, 0L, null, null, 16777212
            )
            val subtitleSize = TextUnits.sp(12)
            subtitleStyle = TextStyle.copy(
                defaultStyle, ColorFactory.fromLong(4288256409L), subtitleSize,
                null, null, 0L, 0L, null, null, 16777212
            )
            val paddingSize = 12f
            padding = PaddingValues(paddingSize, paddingSize, paddingSize, paddingSize)
            // painterResource opens and closes its own groups before it returns, so the defaults
            // block stays balanced.
            arrow = painterResource(composerImpl, R.drawable.usr_classic_arrow)
            refreshing = painterResource(composerImpl, R.drawable.usr_classic_refreshing)
            maskedFlags = flags and 0x81f8007f.toInt()
            height = 24f
        }
        composerImpl.endDefaults()
        // Both text lambdas are called here with this composer and a flag of 0, and each must
        // return a String. A null lambda or a non-String result throws at this point, before
        // anything is shown.
        val title = titleText!!.invoke(composerImpl, 0) as String
        val subtitle = subtitleText!!.invoke(composerImpl, 0) as String
        val shiftedFlags = maskedFlags shl 3
        val shiftedDefaults = defaultFlags shl 3
        // The last two arguments are maskedFlags and defaultFlags repacked by shifts and masks to
        // fit showTipPanel's parameter order. They have to be changed whenever either function's
        // parameter list changes.
        TipPanel.showTipPanel(
            state,
            false,
            title,
            subtitle,
            currentModifier,
            titleStyle,
            subtitleStyle,
            enableErrorOverlay,
            padding,
            arrow,
            refreshing,
            height,
            "HeaderIndicator",
            composerImpl,
            (maskedFlags and 0xe) or 0x40000030 or ((maskedFlags shl 9) and 0xe000) or
                    (shiftedFlags and 0x1c00000) or (shiftedFlags and 0xe000000),
            (shiftedDefaults and 0x70) or 0xc08 or (shiftedDefaults and 0x380)
        )
    }
    // A null scope ends the function with no restart registered. Otherwise the scope gets a lambda
    // that calls back with the resolved values and the incoming changed and changedDefaults.
    val scope = composerImpl.endRestartGroup() ?: return
    scope.block = HeaderRestartLambda(
        state, currentModifier, titleText, subtitleText, titleStyle, subtitleStyle,
        enableErrorOverlay, padding, arrow, refreshing, height, changed, changedDefaults, 1
    )
}

//**************************************** 资源图片 ****************************************//

/**
 * 加载图片资源：vector xml 转为矢量 Painter（带缓存），其他按位图加载
 */
fun painterResource(composer: Composer, id: Int): Painter {
    // Returns a Painter for resource id. A file ending in .xml must be a vector and is parsed into
    // a VectorPainter; anything else is loaded as a BitmapDrawable and wrapped in a BitmapPainter.
    // Each startReplaceableGroup below is paired with an end(false) on the same branch.
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(473971343)
    val contextLocal = w0_2.b
    val context = composerImpl.consume(contextLocal) as Context
    composerImpl.consume(w0_2.a)
    val resources = (composerImpl.consume(contextLocal) as Context).resources
    // One TypedValue is kept in this slot and reused on every call, so resources.getValue below
    // overwrites it instead of allocating a new one.
    composerImpl.startReplaceableGroup(-492369756)
    var cachedValue = composerImpl.nextSlotForCache()
    val empty = Composers.EMPTY
    if (cachedValue === empty) {
        cachedValue = TypedValue()
        composerImpl.updateCachedValue(cachedValue)
    }
    composerImpl.end(false)
    val value = cachedValue as TypedValue
    // With resolveRefs set to true, references are followed to the final value, whose string is
    // the resource file path that picks the vector or bitmap branch.
    resources.getValue(id, value, true)
    val path = value.string
    var cacheEntry: VectorCacheEntry? = null
    val result: Painter
    // A value with no path string, or one not ending in .xml, takes the bitmap branch.
    if (path != null && path.endsWith(".xml")) {
        composerImpl.startReplaceableGroup(-738265327)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        composerImpl.startReplaceableGroup(21855625)
        val vectorCache = composerImpl.consume(w0_2.c) as VectorCache
        // Parsed images are shared through vectorCache, keyed by theme and id. Entries are held
        // through WeakReference, so an entry can be collected and is then parsed again on the next
        // request.
        val cacheKey = VectorCacheKey(theme, id)
        val reference = vectorCache.map[cacheKey] as WeakReference<*>?
        if (reference != null) {
            cacheEntry = reference.get() as VectorCacheEntry?
        }
        if (cacheEntry == null) {
            val xml = resources.getXml(id)
            // Skip to the first start tag (2) or the end of the document (1).
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root tag named vector is accepted; any other root element fails here.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attributeSet = Xml.asAttributeSet(xml)
            val vectorParser = AndroidVectorParser(xml)
            val array = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrs.VECTOR)
            vectorParser.updateConfig(array.changingConfigurations)
            val autoMirrored = TypedArrayUtils.getNamedBoolean(array, xml, "autoMirrored", 5, false)
            vectorParser.updateConfig(array.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sizes default to 0 when absent, so an omitted or non-positive viewport
            // attribute fails here.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // width and height come back as dimensions in pixels and are divided by display
            // density below to give the default size in dp; for example, 48 px at density 2 gives
            // 24.
            val width = array.getDimension(3, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val tint: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                // Type 2 is an unresolved theme attribute reference.
                if (tintValue.type == 2) {
                    tint = ColorValues.UNSPECIFIED
                } else {
                    val tintList = TypedArrayUtils.getNamedColorStateList(array, xml, theme, "tint", 1)
                    vectorParser.updateConfig(array.changingConfigurations)
                    tint = if (tintList != null) ColorFactory.fromArgb(tintList.defaultColor) else ColorValues.UNSPECIFIED
                }
            } else {
                tint = ColorValues.UNSPECIFIED
            }
            // A tintMode of -1 means the attribute is absent. The when maps the recognized values
            // and falls back to 5 for both absent and unrecognized values.
            val tintMode = array.getInt(6, -1)
            vectorParser.updateConfig(array.changingConfigurations)
            val blendMode = when (tintMode) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            array.recycle()
            val builder = VectorBuilder("", defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirrored)
            // Number of clip-path groups opened since the last closed group.
            var clipPathCount = 0
            // nodes is the builder's stack of open groups. Index 0 is the root, group and
            // clip-path start tags push an entry, and paths are added to the children of the top
            // entry.
            var nodes: ArrayList<Any?> = builder.nodes
            while (true) {
                val eventType = xml.eventType
                nodes = builder.nodes
                // The loop ends at the end of the document (1), or at an end tag (3) below depth
                // 1. Every other event is handled and then followed by xml.next() at the bottom of
                // the loop.
                if (eventType == 1 || xml.depth < 1 && xml.eventType == 3) {
                    break
                }
                val parser = vectorParser.parser
                val parserEvent = parser.eventType
                if (parserEvent != 2) {
                    if (parserEvent == 3 && "group" == parser.name) {
                        // A clip-path pushes its own group, and no tag ever closes it. So a
                        // group's end tag pops the clip groups counted since the last close, plus
                        // the group itself, and adds each one as a VectorGroup to its parent's
                        // children. A group holding two clip-paths pops three entries.
                        val groupsToClose = clipPathCount + 1
                        for (k in 0 until groupsToClose) {
                            builder.ensureNotConsumed()
                            val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                            val children = (ListHelper.peek(nodes, 1) as GroupParams).children
                            children.add(
                                VectorGroup(
                                    popped.name, popped.rotation, popped.pivotX, popped.pivotY,
                                    popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                    popped.clipPathData, popped.children
                                )
                            )
                        }
                        clipPathCount = 0
                    }
                } else {
                    // Start tags other than group, path and clip-path are ignored.
                    val name = parser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // Absent transform attributes take identity values: rotation 0,
                                // pivot 0, scale 1 and translation 0.
                                val groupArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrs.GROUP)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val rotation = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val nameOrEmpty = groupName ?: ""
                                groupArray.recycle()
                                val clipPathData = PathData.EMPTY
                                builder.ensureNotConsumed()
                                nodes.add(
                                    GroupParams(
                                        nameOrEmpty, rotation, pivotX, pivotY, scaleX, scaleY,
                                        translateX, translateY, clipPathData, 512
                                    )
                                )
                            }
                            "path" -> {
                                val pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrs.PATH)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // The check runs on the raw parser, so a path without a pathData
                                // attribute fails before any parsing is done.
                                if (!TypedArrayUtils.hasAttribute(parser, "pathData")) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val nameOrEmpty = pathName ?: ""
                                val pathData = pathArray.getString(2)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val pathNodes = PathData.parse(pathData)
                                val fillColor = TypedArrayUtils.getNamedComplexColor(
                                    pathArray, vectorParser.parser, theme, "fillColor", 1, 0
                                )
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                val lineCap = TypedArrayUtils.getNamedInt(pathArray, parser, "strokeLineCap", 8, -1)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // Cap values outside 0 to 2, including the default -1, become 0.
                                // For the join, 0 and 1 are kept, and every other value, including
                                // -1, becomes 2.
                                val strokeCap = when (lineCap) {
                                    0 -> 0
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoin = TypedArrayUtils.getNamedInt(pathArray, parser, "strokeLineJoin", 9, -1)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val strokeJoin = if (lineJoin != 0) (if (lineJoin != 1) 2 else 1) else 0
                                val strokeMiterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                    pathArray, vectorParser.parser, theme, "strokeColor", 3, 0
                                )
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = TypedArrayUtils.getNamedInt(pathArray, parser, "fillType", 13, 0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fill = VectorAttrs.toBrush(fillColor)
                                val stroke = VectorAttrs.toBrush(strokeColor)
                                // Any fillType other than 0 becomes 1.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                // The path goes into the top entry, which is either the innermost
                                // open group or the latest clip-path.
                                builder.ensureNotConsumed()
                                (nodes[nodes.size - 1] as GroupParams).children.add(
                                    VectorPath(
                                        nameOrEmpty, pathNodes, fillType, fill, fillAlpha, stroke, strokeAlpha,
                                        strokeWidth, strokeCap, strokeJoin, strokeMiterLimit, trimPathStart,
                                        trimPathEnd, trimPathOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                val clipArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, VectorAttrs.CLIP_PATH)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val nameOrEmpty = clipName ?: ""
                                val pathData = clipArray.getString(1)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val clipPathData = PathData.parse(pathData)
                                clipArray.recycle()
                                builder.ensureNotConsumed()
                                // A clip-path becomes a group with identity transform that carries
                                // only its parsed path data. Paths that follow it, until the
                                // enclosing group closes, are added beneath it.
                                nodes.add(
                                    GroupParams(
                                        nameOrEmpty, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f,
                                        clipPathData, 512
                                    )
                                )
                                clipPathCount++
                            }
                        }
                    }
                }
                xml.next()
            }
            builder.ensureNotConsumed()
            // Groups still open when the document ends are folded into their parents in the same
            // way, leaving only the root.
            while (nodes.size > 1) {
                builder.ensureNotConsumed()
                val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                val children = (ListHelper.peek(nodes, 1) as GroupParams).children
                children.add(
                    VectorGroup(
                        popped.name, popped.rotation, popped.pivotX, popped.pivotY,
                        popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                        popped.clipPathData, popped.children
                    )
                )
            }
            val root = builder.root
            val rootGroup = VectorGroup(
                root.name, root.rotation, root.pivotX, root.pivotY,
                root.scaleX, root.scaleY, root.translationX, root.translationY,
                root.clipPathData, root.children
            )
            val vectorImage = VectorImage(
                builder.name, builder.defaultWidth, builder.defaultHeight,
                builder.viewportWidth, builder.viewportHeight, rootGroup,
                builder.tintColor, builder.tintBlendMode, builder.autoMirror
            )
            builder.isConsumed = true
            // The entry keeps the changingConfigurations taken from the TypedValue earlier,
            // together with the image.
            cacheEntry = VectorCacheEntry(vectorImage, changingConfigurations)
            // Only a weak reference is stored, so the cache does not by itself keep the parsed
            // image alive.
            vectorCache.map[cacheKey] = WeakReference(cacheEntry)
        }
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(1413834416)
        // The painter is cached in its own slot. It is built on first use, and rebuilt when the
        // image's genId or the density reports a change.
        val density = composerImpl.consume(m1_2.e) as Density
        val image = cacheEntry.imageVector
        val genId = image.genId
        composerImpl.startReplaceableGroup(511388516)
        val invalid = composerImpl.changed(genId) or composerImpl.changed(density)
        var cachedPainter = composerImpl.nextSlotForCache()
        if (invalid || cachedPainter === empty) {
            val group = GroupComponent()
            VectorPainters.populateGroup(group, image.root)
            val defaultSize = com.valmeza.etas.utils.b_2.b(density.toPx(image.defaultWidth), density.toPx(image.defaultHeight))
            val imageViewportWidth = image.viewportWidth
            // A NaN viewport dimension falls back to the matching default size in pixels.
            val viewportWidth = if (imageViewportWidth.isNaN()) Sizes.width(defaultSize) else imageViewportWidth
            val imageViewportHeight = image.viewportHeight
            val viewportSize = com.valmeza.etas.utils.b_2.b(
                viewportWidth,
                if (imageViewportHeight.isNaN()) Sizes.height(defaultSize) else imageViewportHeight
            )
            val vectorPainter = VectorPainter(group)
            val tint = image.tintColor
            val colorFilter = VectorPainters.createColorFilter(image.tintBlendMode, tint)
            VectorPainters.configure(vectorPainter, defaultSize, viewportSize, image.name, colorFilter, image.autoMirror)
            composerImpl.updateCachedValue(vectorPainter)
            cachedPainter = vectorPainter
        }
        composerImpl.end(false)
        result = cachedPainter as VectorPainter
        composerImpl.end(false)
        composerImpl.end(false)
    } else {
        composerImpl.startReplaceableGroup(-738265172)
        val theme = context.theme
        composerImpl.startReplaceableGroup(1618982084)
        val pathChanged = composerImpl.changed(path)
        // The bitmap is reloaded when the id, the resolved path or the theme changes; otherwise
        // the AndroidImageBitmap in the slot is reused.
        val invalid = composerImpl.changed(id) or pathChanged or composerImpl.changed(theme)
        var cachedImage = composerImpl.nextSlotForCache()
        if (invalid || cachedImage === empty) {
            try {
                // A drawable that is not a BitmapDrawable fails the cast. That exception, like any
                // other loading error, is rethrown wrapped, with the path in the message.
                val drawable = resources.getDrawable(id, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                cachedImage = AndroidImageBitmap(bitmap)
            } catch (e: Exception) {
                throw y_2("Error attempting to load resource: $path", e)
            }
            composerImpl.updateCachedValue(cachedImage)
        }
        composerImpl.end(false)
        val imageBitmap = cachedImage as ImageBitmap
        val offset = IntOffsets.ZERO
        val androidImage = imageBitmap as AndroidImageBitmap
        val imageSize = IntSizes.of(androidImage.bitmap.width, androidImage.bitmap.height)
        // The painter draws the whole bitmap from offset zero at its full pixel size.
        val bitmapPainter = BitmapPainter(imageBitmap, offset, imageSize)
        composerImpl.end(false)
        result = bitmapPainter
    }
    // Closes the outer group opened at the top; by this point both branches have closed their own
    // groups.
    composerImpl.end(false)
    return result
}
