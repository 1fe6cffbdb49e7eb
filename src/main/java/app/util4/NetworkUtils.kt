/*
 * Gathers static helpers, exposed to Java through @JvmStatic, for several separate jobs: packing
 * float pairs into longs, a lazy vertical list composable, text-selection anchors, HTTP header
 * validation, a binary command protocol, key-store deregistration and percent-encoding. On the
 * command path, buildPackageHeader builds a prefix. sendCommand or sendCommandWithData then
 * appends the command and any data, the channel sends the bytes, and parseResponse splits the
 * reply into a code and a payload. The selection helpers share one rule: a range packs two offsets
 * into one long, and the crossed flag picks which half is used. Both header builders trim each
 * name and value, then run checkName before checkValue.
 */
package app.util4

import android.content.Context
import android.text.TextUtils

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.lazy.layout.c0_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.foundation.lazy.layout.p_2
import androidx.compose.ui.platform.m1_2

import apps.PackageData

import bytes.ByteHelper
import bytes.SignHelper

import codec.IntCodec

import com.bumptech.glide.manager.r_2

import content.ItemContent
import content.SelectionLambda

import encoding.ByteStrings

import errors.TlvException

import httpcore.HeaderList

import httputil.HttpUtil

import ids.UuidChecker

import java.io.Closeable
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.KeyStore
import java.util.Random

import keystore.KeyStoreUtil

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0

import layout.LayoutAlignment
import layout.LayoutArrangement
import layout.LayoutSpacing

import lazylist.ListBeyondBoundsState
import lazylist.ListMeasurePolicy
import lazylist.ListPadding
import lazylist.ListRestartLambda
import lazylist.ListSemanticsState
import lazylist.ListState

import modifier.ChainModifier

import node.SwitchLambda

import overscroll.ScrollModifiers

import parser.TlvParser

import platform.EdgeEffects
import platform.SystemProps

import reader.TlvReader

import refs.ValuePropertyReference

import results.CallResult

import runtime.ComposerCore
import runtime.Composing
import runtime.ComposingDefaults
import runtime.Effects
import runtime.ReadableState
import runtime.ScopeCanceller
import runtime.StateFactory
import runtime.StateMarker

import scroll.FlingHandler
import scroll.ScrollAxis

import select.AnchorLambda
import select.BoundaryFinder
import select.SelectionAnchor
import select.SelectionInfo
import select.SelectionRange

import textlayout.PackedRange

import tlv.TlvTable

import transport.CommandChannel

import units.FloatPairOffset
import units.FloatPairSize
import units.LayoutDir

abstract class NetworkUtils {
    companion object {
        @JvmField
        @Volatile
        var timestamp: Long = 0

        @JvmField
        var items: List<*>? = null

        // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // The mask matters because toLong sign-extends negative raw bits. For y = -1f the raw
            // bits 0xBF800000 become 0xFFFFFFFFBF800000, which would overwrite the high half.
            // Masking keeps only 0xBF800000 in the low half.
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            val marker = FloatPairOffset.marker
            return packed
        }

        // Packs two floats into one long: width in the high 32 bits, height in the low 32 bits
        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            val high = width.toRawBits().toLong()
            // Same layout and masking as packOffset, so a negative height cannot spill into the
            // width half.
            val packed = (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            val marker = FloatPairSize.marker
            return packed
        }

        /**
         * Emits a vertical lazy list with restartable-group bookkeeping. It computes changed
         * flags, skips the body when nothing changed, and otherwise rebuilds only the cached
         * values whose keys changed. It then chains the scroll, beyond-bounds, edge-effect and
         * gesture modifiers around the lazy layout call. The slot reads must happen in the same
         * order on every composition, because each nextSlotForCache call takes the next slot in
         * sequence.
         */
        @JvmStatic
        fun lazyList(
            modifier: ChainModifier,
            state: ListState,
            contentPadding: ListPadding,
            spacing: LayoutSpacing,
            flingHandler: FlingHandler,
            userScrollEnabled: Boolean,
            arrangement: LayoutArrangement,
            alignment: LayoutAlignment,
            content: ItemContent,
            composing: Composing,
            changedMask: Int,
            changedMask1: Int,
        ) {
            val composer = composing as ComposerCore
            composer.startRestartGroup(-649686062)
            val four = 4
            // Changed-flag bits for each parameter
            var dirty: Int
            // Each parameter owns a three-bit slot in the mask. When the caller supplied no flag
            // for that slot, the code asks the composer and stores 4 for changed or 2 for
            // unchanged, shifted into the slot's position.
            if ((changedMask and 0xe) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changedMask
            } else {
                dirty = changedMask
            }
            if ((changedMask and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changedMask and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changedMask and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(spacing)) 2048 else 1024)
            }
            if ((0xe000 and changedMask) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
            }
            if ((0x70000 and changedMask) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
            }
            if ((0x380000 and changedMask) == 0) {
                dirty = dirty or (if (composer.changed(flingHandler)) 1048576 else 524288)
            }
            if ((0x1c00000 and changedMask) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((0xe000000 and changedMask) == 0) {
                dirty = dirty or (if (composer.changed(arrangement)) 67108864 else 33554432)
            }
            val dirty1 = if ((0x70000000 and changedMask) == 0) {
                dirty or (if (composer.changed(alignment)) 536870912 else 268435456)
            } else {
                dirty
            }
            val dirty2 = if ((changedMask1 and 0xe) == 0) {
                // The second mask covers only content. It is compared by instance, so an equal but
                // newly created lambda still counts as changed.
                changedMask1 or (if (!composer.changedInstance(content)) 2 else four)
            } else {
                changedMask1
            }
            // The whole body is skipped only when every masked slot of the first mask holds the
            // unchanged value 2, the content slot also reads unchanged, and the composer reports
            // that it may skip.
            if ((dirty1 and 0x5b6db6db) == 306783378 && (dirty2 and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty = ComposingDefaults.EMPTY
                // Bit 1 of the incoming mask is checked against defaultsInvalid inside the
                // defaults block. That block must be opened and closed before any remembered
                // values are read.
                if ((changedMask and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val edgeEffect = EdgeEffects.remember(composer)
                composer.startReplaceableGroup(-1898306282)
                val contentState = StateFactory.rememberUpdated(content, composer)
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                // nextSlotForCache returns ComposingDefaults.EMPTY when the slot has never been
                // filled, as on the first composition. That is why each cached value is rebuilt on
                // either a key change or an empty slot.
                var cached = composer.nextSlotForCache()
                if (stateChanged || cached === empty) {
                    StateFactory.onDerive()
                    val policy = StateMarker.equalityPolicy
                    // Two derived states are chained: the first follows the latest content, and
                    // the second combines it with state. Under the equality policy, readers are
                    // invalidated only when the derived value is not equal to the previous one.
                    val contentDerived = StateFactory.derived(c0_2(contentState, 6), policy)
                    StateFactory.onDerive()
                    val providerDerived = StateFactory.derived(SwitchLambda(6, contentDerived, state), policy)
                    // The derived state is wrapped as a property reference to its value getter.
                    // Later code can then read the current provider through KProperty0 without
                    // holding the state itself.
                    cached = ValuePropertyReference(
                        0,
                        providerDerived,
                        ReadableState::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        1,
                    )
                    composer.updateCachedValue(cached)
                }
                composer.end(false)
                val itemProvider = cached as KProperty0<*>
                composer.end(false)
                composer.startReplaceableGroup(-1247008005)
                val reverse: Any = false
                composer.startReplaceableGroup(511388516)
                val stateChanged1 = composer.changed(state)
                val semanticsChanged = composer.changed(reverse) or stateChanged1
                var cached1 = composer.nextSlotForCache()
                // The semantics state depends only on state and the constant false key, so it is
                // rebuilt only when state changes.
                if (semanticsChanged || cached1 === empty) {
                    cached1 = ListSemanticsState(state)
                    composer.updateCachedValue(cached1)
                }
                composer.end(false)
                val semanticsState = cached1 as ListSemanticsState
                composer.end(false)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var cached2 = composer.nextSlotForCache()
                // This slot has no keys: the coroutine scope is created once per position in the
                // composition and reused afterwards. Wrapping it in ScopeCanceller ties its
                // lifetime to the remembered value.
                if (cached2 === empty) {
                    val newScope = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    val canceller = ScopeCanceller(newScope)
                    composer.updateCachedValue(canceller)
                    cached2 = canceller
                }
                composer.end(false)
                val coroutineScope = (cached2 as ScopeCanceller).scope
                composer.end(false)
                composer.startReplaceableGroup(-2068958445)
                // There are seven keys, two of them the constants false and true. Only state,
                // contentPadding, spacing, alignment and arrangement can actually trigger a
                // rebuild of the measure policy.
                val keys = arrayOf<Any?>(state, contentPadding, spacing, false, true, alignment, arrangement)
                composer.startReplaceableGroup(-568225417)
                var anyChanged = false
                for (index in 0 until 7) {
                    anyChanged = anyChanged or composer.changed(keys[index])
                }
                var cached3 = composer.nextSlotForCache()
                val provider: KProperty0<*>
                // provider is assigned on both branches because it is used after the block whether
                // or not the policy was rebuilt.
                if (!anyChanged && cached3 !== empty) {
                    provider = itemProvider
                } else {
                    provider = itemProvider
                    cached3 = ListMeasurePolicy(
                        spacing,
                        provider,
                        contentPadding,
                        state,
                        arrangement,
                        alignment,
                        coroutineScope,
                    )
                    composer.updateCachedValue(cached3)
                }
                composer.end(false)
                @Suppress("UNCHECKED_CAST")
                val measurePolicy = cached3 as Function2<Any?, Any?, Any?>
                composer.end(false)
                // Sets composed on state before the modifier chain is built, each time this branch
                // runs.
                state.composed = true
                val axis = ScrollAxis.Vertical
                val scrollModifier = p_2.l(
                    modifier.then(state.layoutModifier).then(state.extraModifier),
                    provider,
                    semanticsState,
                    axis,
                    userScrollEnabled,
                    false,
                    composer,
                ).then(ScrollModifiers.base)
                composer.startReplaceableGroup(2004349821)
                composer.startReplaceableGroup(1157296644)
                val stateChanged2 = composer.changed(state)
                var cached4 = composer.nextSlotForCache()
                if (stateChanged2 || cached4 === empty) {
                    cached4 = ListBeyondBoundsState(state)
                    composer.updateCachedValue(cached4)
                }
                composer.end(false)
                val boundsState = cached4 as ListBeyondBoundsState
                composer.end(false)
                // The layout direction is read from the composition through this key. The
                // beyond-bounds modifier needs it to map directions for the vertical axis.
                val directionKey = m1_2.k
                val direction = composer.consume(directionKey) as LayoutDir
                val boundsModifier = p_2.k(
                    scrollModifier,
                    boundsState,
                    state.boundsInfo,
                    false,
                    direction,
                    axis,
                    userScrollEnabled,
                    composer,
                ).then(edgeEffect.modifier())
                val direction1 = composer.consume(directionKey) as LayoutDir
                // The lazy layout receives the item provider, the gesture-wrapped modifier, the
                // prefetch state from state and the cached measure policy. It is the only layout
                // this function emits.
                f0_2.a(
                    provider,
                    a_2.c(
                        boundsModifier,
                        state,
                        axis,
                        edgeEffect,
                        userScrollEnabled,
                        true,
                        flingHandler,
                        state.interactionSource,
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0,
                )
            }
            val restartScope = composer.endRestartGroup()
            // The restart scope is null when nothing read during the body can trigger
            // recomposition. Otherwise its block re-invokes lazyList with the same arguments and
            // masks.
            if (restartScope != null) {
                restartScope.block = ListRestartLambda(
                    modifier,
                    state,
                    contentPadding,
                    spacing,
                    flingHandler,
                    userScrollEnabled,
                    arrangement,
                    alignment,
                    content,
                    changedMask,
                    changedMask1,
                )
            }
        }

        // Reads the cloud UUID from system properties or the CloudUUID service, else builds a random one
        @JvmStatic
        fun getCloudUuid(): String? {
            val marker = UuidChecker.marker
            var uuid = SystemProps.get("ro.aliyun.clouduuid")
            // The two property keys are tried in order, and the second only when the first comes
            // back empty.
            if (TextUtils.isEmpty(uuid)) {
                uuid = SystemProps.get("ro.sys.aliyun.clouduuid")
            }
            if (TextUtils.isEmpty(uuid)) {
                uuid = ""
                // Any failure in the reflective lookup or call is swallowed. uuid then keeps the
                // value just set, and the fallback below decides whether a generated value is
                // needed.
                try {
                    uuid = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        .getMethod("getCloudUUID")
                        .invoke(null) as String?
                } catch (e: Exception) {
                }
            }
            // The fallback builds 16 bytes: seconds since the epoch in bytes 0–3, the low 32 bits
            // of nanoTime in bytes 4–7, and two random ints in bytes 8–15. It then encodes them
            // with ByteStrings. Nothing here stores the result, so each call that reaches this
            // branch yields a fresh value.
            if (UuidChecker.isInvalid(uuid)) {
                val seconds = (System.currentTimeMillis() / 1000L).toInt()
                val nanos = System.nanoTime().toInt()
                val random = Random().nextInt()
                val random1 = Random().nextInt()
                val secondsBytes = IntCodec.toBytes(seconds)
                val nanosBytes = IntCodec.toBytes(nanos)
                val randomBytes = IntCodec.toBytes(random)
                val randomBytes1 = IntCodec.toBytes(random1)
                val buffer = ByteArray(16)
                System.arraycopy(secondsBytes, 0, buffer, 0, 4)
                System.arraycopy(nanosBytes, 0, buffer, 4, 4)
                System.arraycopy(randomBytes, 0, buffer, 8, 4)
                System.arraycopy(randomBytes1, 0, buffer, 12, 4)
                uuid = ByteStrings.encode(buffer)
            }
            return uuid
        }

        @JvmStatic
        fun buildSelection(source: r_2, finder: BoundaryFinder): SelectionRange {
            // The selection is crossed exactly when crossStatus returns 1. The start and end
            // anchors are each resolved through anchorFor with that flag.
            val info = source.d as SelectionInfo
            val crossed: Boolean
            if (info.crossStatus() == 1) {
                crossed = true
            } else {
                crossed = false
            }
            return SelectionRange(
                anchorFor(info, crossed, true, finder),
                anchorFor(info, crossed, false, finder),
                crossed,
            )
        }

        /**
         * Moves one end of a selection, either start or end as chosen by source.b, and returns the
         * anchor for that end. Both candidate results are lazy with no locking, so each is
         * computed at most once and only when a branch reads it.
         */
        @JvmStatic
        fun adjustAnchor(source: r_2, info: SelectionInfo, anchor: SelectionAnchor): SelectionAnchor {
            val isStart = source.b
            val end = info.endOffset
            val start = info.startOffset
            val offset: Int
            if (isStart) {
                offset = start
            } else {
                offset = end
            }
            val mode = LazyThreadSafetyMode.NONE
            val boundary = lazy(mode, SelectionLambda(offset, 3, info))
            val otherOffset = if (isStart) end else start
            val adjusted = lazy(mode, AnchorLambda(info, offset, otherOffset, source, boundary))
            // Anchors whose selectableId is not 1 always take the adjusted result. The line and
            // boundary checks below apply only to id 1.
            if (1L != anchor.selectableId) {
                return adjusted.value as SelectionAnchor
            }
            val previous = info.previousOffset
            // If the moving offset has not changed since the previous one, the existing anchor is
            // returned unchanged.
            if (offset == previous) {
                return anchor
            }
            val layout = info.layout
            val line = layout.lineAt(previous)
            // When the lazily computed boundary value differs from the line that holds the
            // previous offset, the adjusted anchor is used instead of the raw offset.
            if ((boundary.value as Number).toInt() != line) {
                return adjusted.value as SelectionAnchor
            }
            val anchorOffset = anchor.offset
            val range = layout.boundaryAt(anchorOffset)
            // The second condition holds when the offset moved in the growing direction: below
            // previous for a start end of an uncrossed selection, or an end end of a crossed one,
            // and above previous otherwise. A previous of -1 counts the same as such a move.
            if (previous == -1 ||
                offset != previous && (if (isStart xor (info.crossStatus() == 1)) offset < previous else offset > previous)
            ) {
                val marker = PackedRange.marker
                // If the anchor sits strictly inside its boundary range, meaning it equals neither
                // packed half, the raw offset wins. An anchor exactly on either half takes the
                // adjusted result.
                if (anchorOffset != (range shr 32).toInt() && anchorOffset != (range and 0xffffffffL).toInt()) {
                    return info.anchorAt(offset)
                }
                return adjusted.value as SelectionAnchor
            }
            return info.anchorAt(offset)
        }

        /**
         * Asks the finder for a packed range around the start or end offset and returns an anchor
         * at one of its halves.
         */
        @JvmStatic
        fun anchorFor(info: SelectionInfo, crossed: Boolean, isStart: Boolean, finder: BoundaryFinder): SelectionAnchor {
            val range = finder.find(info, if (isStart) info.startOffset else info.endOffset)
            val bits: Long
            // The crossed flag combined with isStart by xor picks the half. For range = (5L shl
            // 32) or 9, an uncrossed start gets the anchor at 5, an uncrossed end at 9, and a
            // crossed start at 9.
            if (crossed xor isStart) {
                val marker = PackedRange.marker
                bits = range shr 32
            } else {
                val marker = PackedRange.marker
                bits = 0xffffffffL and range
            }
            return info.anchorAt(bits.toInt())
        }

        // First 4 bytes are a little-endian result code, the rest is the payload
        @JvmStatic
        fun parseResponse(bs: ByteArray?): CallResult {
            // Replies shorter than eight bytes, or null, return a result with code 405. In longer
            // replies the payload is every byte from index 8 on, so bytes 4–7 never reach the
            // result.
            if (bs != null && bs.size >= 8) {
                val payload = ByteArray(bs.size - 8)
                ByteHelper.copyRange(8, bs.size - 8, bs, payload)
                val result = CallResult()
                result.code = -1
                // The bytes are masked before shifting so that a negative byte does not
                // sign-extend into higher bits. Bytes 01 00 00 00 give code 1.
                result.code = ((bs[3].toInt() and 0xff) shl 24) +
                    ((bs[2].toInt() and 0xff) shl 16) +
                    ((bs[1].toInt() and 0xff) shl 8) +
                    (bs[0].toInt() and 0xff)
                result.data = payload
                return result
            }
            return CallResult(405)
        }

        /**
         * Returns a new anchor at offset with the layout's direction at that offset. Only
         * selectableId is carried over from the old anchor.
         */
        @JvmStatic
        fun withOffset(anchor: SelectionAnchor, info: SelectionInfo, offset: Int): SelectionAnchor {
            val direction = info.layout.directionAt(offset)
            val id = anchor.selectableId
            return SelectionAnchor(direction, offset, id)
        }

        @JvmStatic
        fun checkName(name: String) {
            // Accepts only characters from '!' to '~'. For "Content Type" the space at index 7
            // throws, and the message shows it as 0x20.
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            val length = name.length
            for (index in 0 until length) {
                val c = name[index]
                if ('!' > c || c >= '\u007f') {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, index, name)
                    throw IllegalArgumentException(message.toString())
                }
            }
        }

        @JvmStatic
        fun checkValue(value: String, name: String) {
            val length = value.length
            for (index in 0 until length) {
                val c = value[index]
                // Allows tab plus every character from space to '~', so control characters such as
                // a newline are rejected. For "a\nb" the error names index 1. The message includes
                // the value only when HttpUtil does not treat the header name as sensitive.
                if (c != '\t' && (' ' > c || c >= '\u007f')) {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, index, name) +
                        (if (HttpUtil.isSensitiveHeader(name)) "" else ": $value")
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument does nothing. Only IOException from close is swallowed; any other
            // exception reaches the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Verifies the signed deregistration data, then deletes the key from the Android key store
        @JvmStatic
        fun processDeregistration(bs: ByteArray?): CallResult {
            // Null or empty input returns the same code as a TlvException whose code is 1001.
            if (bs != null && bs.size >= 1) {
                try {
                    val reader: TlvReader = TlvParser(bs, 2)
                    val keyInfo = reader.readKeyInfo()
                    // The key info carries four parts. The fourth and third are checked against
                    // the key store first, and a mismatch returns the same code as a failed
                    // signature.
                    if (!KeyStoreUtil.matches(keyInfo.fourth as ByteArray, keyInfo.third as ByteArray)) {
                        return CallResult(2046820362, null)
                    }
                    // The signed data is looked up under tag 10 of the parsed table, and a missing
                    // entry throws a TlvException that is mapped below.
                    val deregData = (reader.table as TlvTable).get(10)
                        ?: throw TlvException("Failed to read TAG_DEREG_DATA")
                    val signature = reader.readSignature()
                    // The public key is built from the first two key-info parts. A false verify
                    // result and any exception from building the key or verifying both return the
                    // same code.
                    try {
                        if (!SignHelper.verify(
                                deregData,
                                SignHelper.buildPublicKey(keyInfo.first as ByteArray, keyInfo.second as ByteArray),
                                signature,
                            )
                        ) {
                            return CallResult(2046820362, null)
                        }
                    } catch (e: Exception) {
                        return CallResult(2046820362, null)
                    }
                    var hasKey = false
                    val result = CallResult(0, null)
                    val alias = SignHelper.bytesToString(reader.readKeyId())
                    // Any error from the alias lookup returns the same code as a failed deletion.
                    try {
                        hasKey = KeyStoreUtil.containsAlias(alias)
                    } catch (e: Exception) {
                        return CallResult(-65536, null)
                    }
                    if (!hasKey) {
                        return result
                    }
                    try {
                        // The key id is read again for the deletion alias.
                        val keyAlias = SignHelper.bytesToString(reader.readKeyId())
                        // Deletion holds KeyStoreUtil.LOCK. AndroidKeyStore must be loaded with a
                        // null parameter before use, and any failure there returns -65536.
                        synchronized(KeyStoreUtil.LOCK) {
                            val keyStore = KeyStore.getInstance("AndroidKeyStore")
                            keyStore.load(null)
                            keyStore.deleteEntry(keyAlias)
                            return result
                        }
                    } catch (e: Exception) {
                        return CallResult(-65536, null)
                    }
                } catch (e: TlvException) {
                    // Parse errors carrying code 1001 return the same result as empty input. Every
                    // other TlvException code returns a separate result.
                    return if (e.code != 1001) CallResult(2046820353, null) else CallResult(2046820355, null)
                }
            }
            return CallResult(2046820355, null)
        }

        // Layout: version (1), data length, package data, name length, package name bytes
        @JvmStatic
        fun buildPackageHeader(context: Context): ByteArray? {
            // Any exception, including one from PackageData.read, yields null, which both senders
            // turn into code 101.
            try {
                val packageData = PackageData.read(context, context.packageName)
                // The name is encoded with the platform default charset, so its byte length can
                // differ from its character count.
                val nameBytes = context.packageName.toByteArray(Charset.defaultCharset())
                val length = packageData.size
                val length1 = nameBytes.size
                // Twelve bytes are taken by the three four-byte integer fields. With 20 bytes of
                // package data and a three-byte name, the name starts at 32 and the header is 35
                // bytes.
                val nameStart = length + 12
                val header = ByteArray(nameStart + length1)
                System.arraycopy(ByteHelper.intToBytes(1), 0, header, 0, 4)
                System.arraycopy(ByteHelper.intToBytes(length), 0, header, 4, 4)
                System.arraycopy(packageData, 0, header, 8, length)
                System.arraycopy(ByteHelper.intToBytes(length1), 0, header, 8 + length, 4)
                System.arraycopy(nameBytes, 0, header, nameStart, length1)
                return header
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Pairs are laid out as name at an even index and its value at the next, in the map's
         * iteration order. A null or non-String key or value fails its cast before any check runs.
         */
        @JvmStatic
        fun toHeaders(map: Map<*, *>): HeaderList {
            val namesAndValues = arrayOfNulls<String>(map.size * 2)
            var index = 0
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as String
                // Trimming happens before validation, so surrounding spaces are removed rather
                // than rejected.
                val name = key.trim()
                val trimmedValue = value.trim()
                checkName(name)
                checkValue(trimmedValue, name)
                namesAndValues[index] = name
                namesAndValues[index + 1] = trimmedValue
                index += 2
            }
            return HeaderList(namesAndValues)
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): HeaderList {
            // An odd count is rejected before anything else, so every name is sure to have a value
            // at the next index.
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            // Works on a copy so the caller's array is never changed by trimming. ("A", " b ")
            // becomes ["A", "b"].
            val copy = arrayOf(*namesAndValues)
            for (index in copy.indices) {
                val item = copy[index] ?: throw IllegalArgumentException("Headers cannot be null")
                copy[index] = item.trim()
            }
            // Validation starts only after every entry has been null-checked and trimmed. A null
            // anywhere therefore fails with the null message even if an earlier pair is invalid.
            for (index in 0 until copy.size step 2) {
                val name = copy[index]!!
                val value = copy[index + 1]!!
                checkName(name)
                checkValue(value, name)
            }
            return HeaderList(copy)
        }

        @JvmStatic
        fun sendCommand(context: Context, channel: CommandChannel, command: Int): CallResult {
            // The request is the package header followed by the four-byte command. A null or empty
            // header returns code 101 without sending.
            val header = buildPackageHeader(context)
            if (header != null && header.size != 0) {
                val length = header.size
                val request = ByteArray(length + 4)
                System.arraycopy(header, 0, request, 0, length)
                System.arraycopy(ByteHelper.intToBytes(command), 0, request, length, 4)
                return parseResponse(channel.send(request))
            }
            return CallResult(101)
        }

        @JvmStatic
        fun sendCommandWithData(context: Context, channel: CommandChannel, command: Int, data: ByteArray?): CallResult {
            // Null or empty data falls back to sendCommand, so no length field is sent for it.
            if (data != null && data.size != 0) {
                val header = buildPackageHeader(context)
                if (header != null && header.size != 0) {
                    val length = header.size
                    val length1 = data.size
                    // The layout is header, command, data length, then data. A 35-byte header with
                    // 10 bytes of data puts the data at 43, for 53 bytes in total.
                    val dataStart = length + 8
                    val request = ByteArray(dataStart + length1)
                    System.arraycopy(header, 0, request, 0, length)
                    System.arraycopy(ByteHelper.intToBytes(command), 0, request, length, 4)
                    System.arraycopy(ByteHelper.intToBytes(length1), 0, request, length + 4, 4)
                    System.arraycopy(data, 0, request, dataStart, length1)
                    return parseResponse(channel.send(request))
                }
                return CallResult(101)
            }
            return sendCommand(context, channel, command)
        }

        // URL-encodes with %20 for spaces and keeps '~' and '/' unescaped
        @JvmStatic
        fun percentEncode(s: String?): String {
            if (s == null) {
                return ""
            }
            try {
                // URLEncoder form-encodes, and the replacements then adjust its output. "a b*~/"
                // becomes "a+b*%7E%2F" and then "a%20b%2A~/". A literal plus in the input is
                // already %2B, so the first replacement touches only encoded spaces.
                return URLEncoder.encode(s, "utf-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~")
                    .replace("%2F", "/")
            } catch (e: Exception) {
                // Any encoding failure is rethrown as IllegalArgumentException with the cause
                // attached. A null input never gets this far and returns an empty string instead.
                throw IllegalArgumentException("failed to encode url!", e)
            }
        }
    }
}
