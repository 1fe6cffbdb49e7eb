/*
 * Gathers top-level helpers in four groups: directional focus geometry, search of a layout node's
 * modifier chain, decryption and encrypted preference storage, and lookups for package signatures
 * and navigator names. isBetterCandidate combines isOverlapInDirection and getEdgeDistance, and
 * isCandidate and minorAxisDistance use the same FOCUS_* direction constants. decryptSdkData uses
 * getDecryptKey and keeps its chosen scheme in the shared decryptTag, which is also written to
 * preferences. readSecurePref and writeSecurePref share one class-level lock, and
 * loadNativeLibrary records success in libraryLoaded.
 */
package app.support2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.a_2 as LayoutNode
import app.canvas.ContentPadding
import app.codec.TextCodec
import app.collection.ObjectVector
import app.device.DeviceIdHolder
import app.dispatch.DelegatingNode
import app.dispatch.NodeChainUtils
import app.dispatch.PointerModifier
import app.enums.EnumOrdinals
import app.graphics.Colors
import app.log.ParamLogger
import app.navigation.NavigatorName
import app.navigation.NavigatorRegistry
import app.prefs.PrefsUtil
import app.pullrefresh.PullRefreshState
import app.push.PushHolder
import app.shape.Shape
import app.shape.Shapes
import app.storage.SpHelper
import app.ui.Modifier
import app.ui.ModifierNode
import app.util.FocusTarget
import com.heytap.msp.push.encrypt.AESEncrypt
import io.rong.imlib.m_2
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import kotlin.math.max
import swipe.SliderComponents

/**
 * Set only after System.loadLibrary succeeds, so a failed load is retried on the next call.
 */
var libraryLoaded: Boolean = false

/**
 * Puts i in the upper 32 bits, and the lower 32 bits are always zero: 1 gives 4294967296 and -1
 * gives -4294967296.
 */
fun packIntToLong(i: Int): Long =
    (i.toLong() shl 32) or (0L and 0xffffffffL)

// Walks the node chain (including delegates) for the first PointerModifier of kind bit 8.
fun LayoutNode.createFocusTarget(
    enabled: Boolean,
): FocusTarget {
    // Requires at least one PointerModifier with kind bit 8 in the chain: found!! below throws
    // NullPointerException when none is found, as does collapsedSemantics!! when it is null.
    val head = nodes.head
    var found: ModifierNode? = null
    // The head's aggregate set says whether any node in the chain carries bit 8, so chains without
    // it skip the walk entirely.
    if ((head.aggregateChildKindSet and 8) != 0) {
        var current: ModifierNode? = head
        outer@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                var candidate: ModifierNode? = current
                // Created lazily with room for 16 only when a node has two or more matching
                // delegates, so a chain with at most one matching delegate per node never
                // allocates.
                var stack: ObjectVector<ModifierNode>? = null
                while (candidate != null) {
                    if (candidate is PointerModifier) {
                        found = candidate
                        break@outer
                    }
                    // Only the delegates that carry bit 8 are considered, found by walking the
                    // delegate's child links.
                    if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                        var delegate: ModifierNode? = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    // With a single matching delegate, that delegate simply
                                    // becomes the next candidate and no stack is needed.
                                    candidate = delegate
                                } else {
                                    // Once a second match appears, the first one held in candidate
                                    // is pushed too, so every match is later taken from the stack.
                                    if (stack == null) {
                                        stack = ObjectVector(arrayOfNulls<ModifierNode>(16), 0)
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // Exactly one match means candidate already holds it, so the loop restarts
                        // without popping.
                        if (count == 1) {
                            continue
                        }
                    }
                    // With no match, or with several, the next candidate comes from
                    // NodeChainUtils.pop on the stack.
                    candidate = NodeChainUtils.pop(stack)
                }
            }
            // Stops the outer walk as soon as no later node carries the bit.
            if ((current.aggregateChildKindSet and 8) == 0) {
                break
            }
            current = current.child
        }
    }
    val node = found!!.node
    return FocusTarget(node, enabled, this, collapsedSemantics!!)
}

/**
 * Hands all styling to SliderComponents.SliderTrack with reverseDirection set to true, and passes
 * thickness as its threshold. Padding defaults to 12 on every side.
 */
@Composable
fun footerIndicator(
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clip: Boolean = true,
    color: Long = Colors.foreground,
    backgroundColor: Long = Colors.background,
    shape: Shape = Shapes.defaultShape,
    padding: ContentPadding =
        ContentPadding(
            12f, 12f, 12f, 12f,
        ),
    thickness: Float = 6f,
) {
    SliderComponents.SliderTrack(
        state = state,
        modifier = modifier,
        reverseDirection = true,
        enabled = enabled,
        clip = clip,
        color = color,
        backgroundColor = backgroundColor,
        shape = shape,
        padding = padding,
        threshold = thickness,
        placeAt = "FooterIndicator"
    )
}

/**
 * A top-level property named decryptKey would get the JVM getter getDecryptKey(), which clashes
 * with the function below, so the getter is renamed.
 */
@get:JvmName("currentDecryptKey")
var decryptKey: String? = ""

/**
 * Null until the first decryptSdkData call, which loads it from preferences (default "DES"). A
 * successful fallback then switches it between "DES" and "AES".
 */
var decryptTag: String? = null

var cachedSignature: String? = null

var initialized: Boolean = false


/**
 * Decodes and caches the key in decryptKey only when it is null or empty. The swap runs on a fresh
 * byte array on every call, so the stored key stays unswapped and each call returns the same
 * result.
 */
fun getDecryptKey(): String {
    if (TextUtils.isEmpty(decryptKey)) {
        decryptKey = String(TextCodec.decode("Y29tLm5lYXJtZS5tY3M="))
    }
    val bytes = decryptKey?.toByteArray(Charsets.UTF_8) ?: byteArrayOf()
    val charArray = bytes
    // Swap each pair of neighbouring bytes; a trailing odd byte stays in place.
    val charCount: Int = if (charArray.size % 2 == 0) charArray.size else charArray.size - 1
    // Worked case: bytes "abcd" become "badc", and "abc" becomes "bac" because charCount is 2.
    var currentPosition = 0

    while (currentPosition < charCount) {
        val exchange = charArray[currentPosition]
        charArray[currentPosition] = charArray[currentPosition + 1]
        charArray[currentPosition + 1] = exchange
        currentPosition  += 2
    }
    val tmp = String(charArray, Charset.forName("UTF-8"))
    return tmp
}

/**
 * A null memo or result is appended as "null": (6001, null, "") gives
 * "resultStatus={6001};memo={null};result={}".
 */
fun formatResult(
    resultStatus: Int,
    memo: String?,
    result: String?,
): String {
    val strBuilder = StringBuilder()
    strBuilder.append("resultStatus={")
        .append(resultStatus)
        .append("};memo={")
        .append(memo)
        .append("};result={")
        .append(result)
        .append("}")
    return strBuilder.toString()
}

@Synchronized
fun readSecurePref(
    context: Context?,
    key: String?,
): String? {
    var value: String? = null
    if (context != null && !PrefsUtil.isEmpty("vkeyid_settings") && !PrefsUtil.isEmpty(key)) {
        try {
            // Mode 0 is MODE_PRIVATE, and a missing key yields the "" default.
            val stored = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "")
            if (PrefsUtil.isEmpty(stored)) {
                return null
            }
            // Any exception during reading or decrypting is swallowed, leaving value null.
            value = DeviceIdHolder.decrypt(DeviceIdHolder.getKey(), stored)
        } catch (e: Throwable) {
        }
        return value
    }
    return null
}

@Synchronized
fun writeSecurePref(
    context: Context?,
    key: String?,
    value: String?,
) {
    // A null context, an empty key or any exception makes this a silent no-op, with nothing
    // reported to the caller.
    if (!PrefsUtil.isEmpty("vkeyid_settings")) {
        if (!PrefsUtil.isEmpty(key)) {
            if (context != null) try {
                val rawValue =
                    DeviceIdHolder.encrypt(DeviceIdHolder.getKey(), value)
                // Saves a one-entry map, so only this key in the file is written.
                val data: HashMap<String?, String?> = HashMap()
                data.put(key, rawValue)
                SpHelper.saveAll(context, "vkeyid_settings", data)
            } catch (e: Throwable) {
            }
        }
    }
}

/**
 * Always formats with an empty result string, for example "resultStatus={…};memo={…};result={}".
 */
fun getDefaultResultStatus(): String {
    val resultInfo = m_2.a(6001)
    val resultStatus = m_2.c(resultInfo)
    val memo = m_2.d(resultInfo)
    val result = ""
    return formatResult(resultStatus, memo, result)
}

/**
 * Returns true only when rect1 overlaps the source on the cross axis and rect2 does not. Example
 * FOCUS_DOWN: the source bottom is 100, rect1 has top 120, and rect2 spans 150..200. Then
 * rect2NotBeyond is 100 > 150, which is false, farEdgeDistance is 100, and 20 < 100 gives true.
 */
fun isBetterCandidate(
    focusDirection: Int,
    sourceRect: Rect,
    rect1: Rect,
    rect2: Rect,
): Boolean {
    val rect1Overlaps = isOverlapInDirection(focusDirection, sourceRect, rect1)
    if (isOverlapInDirection(focusDirection, sourceRect, rect2) || !rect1Overlaps) {
        return false
    }

    // rect1 wins if rect2 does not lie fully beyond the source in this direction.
    val rect2NotBeyond = when (focusDirection) {
        View.FOCUS_LEFT -> sourceRect.left < rect2.right
        View.FOCUS_UP -> sourceRect.top < rect2.bottom
        View.FOCUS_RIGHT -> sourceRect.right > rect2.left
        View.FOCUS_DOWN -> sourceRect.bottom > rect2.top
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }
    if (rect2NotBeyond) {
        return true
    }

    // For horizontal moves, cross-axis overlap alone decides once rect2 lies beyond the source.
    if (focusDirection == View.FOCUS_LEFT || focusDirection == View.FOCUS_RIGHT) {
        return true
    }

    // Distance from the source to the far edge of rect2.
    val farEdgeDistance = when (focusDirection) {
        View.FOCUS_LEFT -> sourceRect.left - rect2.left
        View.FOCUS_UP -> sourceRect.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - sourceRect.right
        View.FOCUS_DOWN -> rect2.bottom - sourceRect.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }
    // max(1, …) keeps the bound positive, so an edge distance of 0 still beats a zero or negative
    // far-edge distance.
    return getEdgeDistance(focusDirection, sourceRect, rect1) < max(1, farEdgeDistance)
}

/**
 * The bounds are inclusive, so rectangles that only touch count as overlapping: src 0..100 and
 * dest 100..200 give true.
 */
fun isOverlapInDirection(direction: Int, src: Rect, dest: Rect): Boolean =
    when (direction) {
        View.FOCUS_UP, View.FOCUS_DOWN ->
            dest.right >= src.left &&
                dest.left <= src.right
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            dest.bottom >= src.top &&
                dest.top <= src.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }

/**
 * Negative gaps are clamped: FOCUS_LEFT with src.left 50 and dest.right 80 gives -30, which
 * becomes 0.
 */
fun getEdgeDistance(
    direction: Int,
    sourceRect: Rect,
    destRect: Rect,
): Int =
    when (direction) {
        View.FOCUS_LEFT -> sourceRect.left - destRect.right
        View.FOCUS_RIGHT -> destRect.left - sourceRect.right
        View.FOCUS_UP -> sourceRect.top - destRect.bottom
        View.FOCUS_DOWN -> destRect.top - sourceRect.bottom
        else -> throw IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }.coerceAtLeast(0)

// scaleType is an enum stored as an int; relative types are resolved against direction first.
fun getScaledRectPoints(
    direction: Int,
    rect: RectF,
    scale: Float,
    scaleType: Int,
): FloatArray {
    // The four values are a start point and an end point, and scale multiplies only end
    // coordinates. Example case 0 with rect (10,20,110,70) and scale 0.5 gives [10,20,55,20].
    // Cases 1, 3, 7, 9, 11 and 13 recurse with a new scaleType chosen by whether direction equals
    // 1, and that value is mapped through EnumOrdinals.ordinal again. Any ordinal not listed,
    // including 6, uses the else branch.
    return when (EnumOrdinals.ordinal(scaleType)) {
        0 -> floatArrayOf(rect.left, rect.top, scale * rect.right, rect.top)
        1 -> getScaledRectPoints(direction, rect, scale, if (direction != 1) 1 else 3)
        2 -> floatArrayOf(rect.right, rect.top, scale * rect.left, rect.top)
        3 -> getScaledRectPoints(direction, rect, scale, if (direction == 1) 1 else 3)
        4 -> floatArrayOf(rect.left, rect.bottom, rect.left, scale * rect.top)
        5 -> floatArrayOf(rect.left, rect.top, rect.left, scale * rect.bottom)
        7 -> getScaledRectPoints(direction, rect, scale, if (direction != 1) 7 else 9)
        8 -> floatArrayOf(rect.right, rect.top, rect.left * scale, scale * rect.bottom)
        9 -> getScaledRectPoints(direction, rect, scale, if (direction == 1) 7 else 9)
        10 ->
            floatArrayOf(
                rect.left,
                rect.bottom,
                rect.right * scale,
                scale * rect.top,
            )
        11 -> getScaledRectPoints(direction, rect, scale, if (direction != 1) 11 else 13)
        12 -> floatArrayOf(rect.right, rect.bottom, rect.left * scale, scale * rect.top)
        13 -> getScaledRectPoints(direction, rect, scale, if (direction == 1) 11 else 13)
        else ->
            floatArrayOf(
                rect.left,
                rect.top,
                rect.right * scale,
                scale * rect.bottom,
            )
    }
}

/**
 * Starts from parent, so the receiver itself is never tested. Returns null once the root is passed
 * without a match.
 */
inline fun LayoutNode.findAncestor(predicate: (LayoutNode) -> Boolean): LayoutNode? {
    var ancestor = parent
    while (ancestor != null) {
        if (predicate(ancestor)) {
            return ancestor
        }
        ancestor = ancestor.parent
    }
    return null
}


/**
 * Only the first signature is hashed. The call throws when the package is not found, when
 * signatures is null (NullPointerException) or when the array is empty. The result is the 20-byte
 * SHA-1 digest of the certificate's encoding.
 */
@Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class, CertificateException::class)
fun getSignatureSha1(
    context: Context,
    packageName: String,
): ByteArray {
    val info: PackageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
    val signatures: Array<Signature> = info.signatures!!

    // Signature是存放在PackageInfo.signatures数组中，数组的大小为签名个数。
    val signature: Signature = signatures[0]
    val input: InputStream = ByteArrayInputStream(signature.toByteArray())
    val certFactory: CertificateFactory = CertificateFactory.getInstance("X509")
    val cert = certFactory.generateCertificate(input)
    val sha1: MessageDigest = MessageDigest.getInstance("SHA-1")
    return sha1.digest(cert.getEncoded())
}

/**
 * Results are cached per class in NavigatorRegistry.names. A missing annotation or an empty value
 * throws IllegalArgumentException and is not cached.
 */
fun Class<*>.getNavigatorName(): String {
    val names = NavigatorRegistry.names
    var name = names[this] as String?
    if (name == null) {
        val annotation = getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        require(!(name == null || name.isEmpty())) { "No @Navigator.Name annotation found for ${simpleName}" }
        names[this] = name
    }
    return name
}

/**
 * dest must start past the source's leading edge in the given direction. FOCUS_LEFT with src
 * 100..200: dest 50..150 passes (200 > 150 and 100 > 50), while dest 150..250 fails because 100 >
 * 150 is false.
 */
fun isCandidate(
    direction: Int,
    srcRect: Rect,
    destRect: Rect,
): Boolean =
    when (direction) {
        View.FOCUS_LEFT ->
            (
                (srcRect.right > destRect.right || srcRect.left >= destRect.right) &&
                    srcRect.left > destRect.left
                )
        View.FOCUS_RIGHT ->
            (
                (srcRect.left < destRect.left || srcRect.right <= destRect.left) &&
                    srcRect.right < destRect.right
                )
        View.FOCUS_UP ->
            (
                (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) &&
                    srcRect.top > destRect.top
                )
        View.FOCUS_DOWN ->
            (
                (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) &&
                    srcRect.bottom < destRect.bottom
                )
        else -> throw java.lang.IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }

// Same walk as createFocusTarget, but only accepts a PointerModifier that is touch enabled.
fun LayoutNode.findFocusNode(): PointerModifier? {
    // Unlike createFocusTarget, this returns null when nothing matches. A PointerModifier with
    // touch disabled is skipped without expanding its delegates, and the search moves on.
    val head = nodes.head
    var found: ModifierNode? = null
    if ((head.aggregateChildKindSet and 8) != 0) {
        var current: ModifierNode? = head
        outer@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                var candidate: ModifierNode? = current
                var stack: ObjectVector<ModifierNode>? = null
                while (candidate != null) {
                    if (candidate is PointerModifier) {
                        if (candidate.isTouchEnabled) {
                            found = candidate
                            break@outer
                        }
                    } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                        var delegate: ModifierNode? = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        stack = ObjectVector(arrayOfNulls<ModifierNode>(16), 0)
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    candidate = NodeChainUtils.pop(stack)
                }
            }
            if ((current.aggregateChildKindSet and 8) == 0) {
                break
            }
            current = current.child
        }
    }
    return found as PointerModifier?
}

/**
 * libraryLoaded stays false after an UnsatisfiedLinkError, so a later call tries the load again.
 * Other errors are not caught.
 */
fun loadNativeLibrary() {
    if (!libraryLoaded) {
        try {
            println("java2jni java.library.path is: " + System.getProperty("java.library.path"))
            System.loadLibrary("zkfv_tj")
            libraryLoaded = true
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }
    }
}



/**
 * Returns "" for empty data. The scheme named by decryptTag is tried first, and the other one is
 * tried when the first throws or returns an empty result.
 */
fun decryptSdkData(data: String?): String? {
    ParamLogger.log("sdkDecrypt start data $data")
    if (TextUtils.isEmpty(decryptTag)) {
        val preferences = PushHolder.store.getPreferences()
        decryptTag = if (preferences != null) preferences.getString("decryptTag", "DES") else "DES"
    }

    var result: String? = ""
    if ("DES" == decryptTag) {
        ParamLogger.log("sdkDecrypt start DES")
        if (!TextUtils.isEmpty(data)) {
            var success = true
            try {
                result = BitmapReuser.decrypt(data, getDecryptKey())
                ParamLogger.log("sdkDecrypt desDecrypt des data $result")
            } catch (e: Exception) {
                ParamLogger.log("sdkDecrypt DES excepiton $e")
                success = false
            }
            if (!success || TextUtils.isEmpty(result)) {
                try {
                    result = AESEncrypt.decrypt("isvrbeT7qUywVEZ1Ia0/aUVA/TcFaeV0wC8qFLc8rg4=", data)
                    // The tag switches and is committed synchronously whenever the fallback call
                    // returns without throwing, even if its result is empty.
                    decryptTag = "AES"
                    val preferences = PushHolder.store.getPreferences()
                    if (preferences != null) {
                        preferences.edit().putString("decryptTag", decryptTag)
                            .commit()
                    }
                    ParamLogger.log("sdkDecrypt desDecrypt aes data $result")
                } catch (e: Exception) {
                    ParamLogger.log("sdkDecrypt AES excepiton $e")
                }
            }
        }
    } else {
        ParamLogger.log("sdkDecrypt start AES")
        if (!TextUtils.isEmpty(data)) {
            var success = true
            try {
                result = AESEncrypt.decrypt("isvrbeT7qUywVEZ1Ia0/aUVA/TcFaeV0wC8qFLc8rg4=", data)
                ParamLogger.log("sdkDecrypt aesDecrypt aes data $result")
            } catch (e: Exception) {
                ParamLogger.log("sdkDecrypt AES excepiton $e")
                success = false
            }
            if (!success || TextUtils.isEmpty(result)) {
                try {
                    result = BitmapReuser.decrypt(data, getDecryptKey())
                    // This mirrors the DES-first branch above: the tag switches back to "DES" and
                    // is persisted once the fallback returns.
                    decryptTag = "DES"
                    val preferences = PushHolder.store.getPreferences()
                    if (preferences != null) {
                        preferences.edit().putString("decryptTag", decryptTag)
                            .commit()
                    }
                    ParamLogger.log("sdkDecrypt aesDecrypt des data $result")
                } catch (e: Exception) {
                    ParamLogger.log("sdkDecrypt DES excepiton $e")
                }
            }
        }
    }
    return result
}

/**
 * Compares the centres on the axis perpendicular to the move, using integer halving. Example
 * FOCUS_LEFT: a source with top 0 and height 100 has centre 50, a dest with top 30 and height 41
 * has centre 30 + 20 = 50, and the result is 0.
 */
fun minorAxisDistance(
    direction: Int,
    source: Rect,
    dest: Rect,
): Int =
    when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            kotlin.math.abs(
                source.top + source.height() / 2 -
                    (dest.top + dest.height() / 2),
            )
        View.FOCUS_UP, View.FOCUS_DOWN ->
            kotlin.math.abs(
                source.left + source.width() / 2 -
                    (dest.left + dest.width() / 2),
            )
        else -> throw java.lang.IllegalArgumentException(
            "direction must be one of " +
                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.",
        )
    }
