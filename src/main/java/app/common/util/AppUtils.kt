/*
 * Static helpers for unrelated jobs: Compose layouts for a horizontal pager and a pull-to-refresh
 * container, reading files and streams, Base64 and MD5 encoding, JPEG compression, rebuilding
 * post-quantum private keys from PKCS#8 key info, dropping Room FTS sync triggers, and adjusting a
 * text range after a deletion. The helpers share no state. The file and bitmap helpers close their
 * streams through closeFileStream and closeByteStream, and computeFileMd5 passes its bytes on to
 * computeMd5. Most helpers swallow failures and return null or an empty string; some first pass
 * the exception to RecordService.recordException.
 */
package app.common.util

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.overscroll
import pagerlayout.SnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import pagerlayout.LazyLayoutSemanticState
import pagerlayout.NearestRangeKeyIndexMap
import pagerlayout.lazyLayoutBeyondBoundsModifier
import pagerlayout.lazyLayoutSemantics
import androidx.compose.foundation.pager.PageSize
import pagerlayout.PagerBeyondBoundsState
import pagerlayout.PagerBringIntoViewScroller
import pagerlayout.PagerLayoutIntervalContent
import pagerlayout.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScope
import pagerlayout.PagerState
import pagerlayout.PagerWrapperFlingBehavior
import pagerlayout.SnapAlignmentStartToStart
import pagerlayout.dragDirectionDetector
import pagerlayout.measurePager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dtf.face.log.RecordService
import config.SwipeRefreshDefaults
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.bc.BCObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey
import org.bouncycastle.pqc.asn1.XMSSPrivateKey
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2PrivateKeyParameters
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters
import pqcutil.PqcUtils as Utils
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil
import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Pack
import refresh.IndicatorSettings
import refresh.SwipeRefreshState
import resource.ClosableResource
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.UUID

object AppUtils {

    /**
     * Algorithm name handed to MessageDigest.getInstance in computeMd5.
     */
    private val MD5 = "MD5"

    /**
     * Builds a horizontal pager straight on LazyLayout around a PagerState. Pages come from a
     * remembered item-provider lambda backed by derived state, and each measure pass calls
     * measurePager with start-to-start snapping. Scrolling, flinging, semantics, beyond-bounds
     * handling, drag-direction tracking and nested scroll are chained as modifiers in a fixed
     * order.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HorizontalPagerLayout(
        modifier: Modifier,
        state: PagerState,
        contentPadding: PaddingValues,
        flingBehavior: SnapFlingBehavior,
        userScrollEnabled: Boolean,
        pageSpacing: Dp,
        pageSize: PageSize,
        pageNestedScrollConnection: NestedScrollConnection,
        verticalAlignment: Alignment.Vertical,
        pageContent: @Composable PagerScope.(page: Int) -> Unit
    ) {
        val orientation = Orientation.Horizontal
        val horizontalAlignment = Alignment.CenterHorizontally
        val overscrollEffect = ScrollableDefaults.overscrollEffect()

        // The page count is read through a lambda, so the derived state below reads
        // state.pageCount when it evaluates and recomputes when the count changes.
        val itemProviderPageCount = remember(state) { { state.pageCount } }
        val latestContent = rememberUpdatedState(pageContent)
        // The key state always holds null here, so PagerLayoutIntervalContent always receives a
        // null key function.
        val latestKey = rememberUpdatedState<((index: Int) -> Any)?>(null)
        // Remembered once per set of keys. Changes in content or page count flow through the
        // derived states below rather than through this remember block.
        val itemProviderLambda = remember(state, latestContent, latestKey, itemProviderPageCount) {
            // referentialEqualityPolicy makes every recomputation count as a new value, so the
            // provider below is rebuilt whenever the content lambda, key or page count changes.
            val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                PagerLayoutIntervalContent(latestContent.value, latestKey.value, itemProviderPageCount())
            }
            val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                val intervalContent = intervalContentState.value
                PagerLazyLayoutItemProvider(
                    state,
                    intervalContent,
                    NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
                )
            }
            // Returns a bound property reference. Each call reads the provider that is current at
            // that moment, which is how the measure policy and semantics always see fresh pages.
            itemProviderState::value
        }

        // A separate page-count lambda that the measure policy reads on every measure pass.
        val pageCount = remember(state) { { state.pageCount } }
        // Keyed on every layout input, including the constant false and SnapAlignmentStartToStart.
        // Any change in padding, spacing, page size or alignment gives a new policy, and
        // LazyLayout then remeasures.
        val measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult = remember(
            state,
            contentPadding,
            false,
            orientation,
            horizontalAlignment,
            verticalAlignment,
            pageSpacing,
            pageSize,
            SnapAlignmentStartToStart,
            pageCount
        ) {
            { containerConstraints ->
                measurePager(
                    constraints = containerConstraints,
                    state = state,
                    contentPadding = contentPadding,
                    pageSpacing = pageSpacing,
                    pageSize = pageSize,
                    itemProvider = itemProviderLambda(),
                    pageCount = pageCount(),
                    verticalAlignment = verticalAlignment,
                    snapPosition = SnapAlignmentStartToStart
                )
            }
        }

        // Wraps the given snap fling together with the pager state, so a fling acts on this pager.
        val pagerFlingBehavior = remember(flingBehavior, state) {
            PagerWrapperFlingBehavior(flingBehavior, state)
        }
        val semanticState = remember(state, false, false) {
            LazyLayoutSemanticState(state, false)
        }
        val pagerBringIntoViewScroller = remember(state) { PagerBringIntoViewScroller(state) }

        // The remeasurement and await-layout modifiers hook the state into this layout before
        // semantics are added. clipScrollableContainer then clips drawing along the horizontal
        // axis.
        val semanticsModifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, false)
            .clipScrollableContainer(orientation)

        // Zero extra pages are requested beyond the visible bounds.
        val beyondBoundsState = remember(state, 0) { PagerBeyondBoundsState(state, 0) }
        val layoutDirection = LocalLayoutDirection.current

        // reverseDirection is true except in right-to-left layouts, so a horizontal drag moves the
        // pages with the finger in both directions. The pointerInput with dragDirectionDetector
        // reports drag direction to the state, and nestedScroll comes last so the given connection
        // sees scroll events that the pager passes on.
        LazyLayout(
            itemProvider = itemProviderLambda,
            modifier = semanticsModifier
                .lazyLayoutBeyondBoundsModifier(
                    beyondBoundsState,
                    state.beyondBoundsInfo,
                    false,
                    layoutDirection,
                    orientation,
                    userScrollEnabled
                )
                .overscroll(overscrollEffect)
                .scrollable(
                    state,
                    orientation,
                    overscrollEffect,
                    userScrollEnabled,
                    LocalLayoutDirection.current != LayoutDirection.Rtl,
                    pagerFlingBehavior,
                    state.internalInteractionSource,
                    pagerBringIntoViewScroller
                )
                .then(Modifier.pointerInput(state) { dragDirectionDetector(state) })
                .nestedScroll(pageNestedScrollConnection),
            prefetchState = state.prefetchState,
            measurePolicy = measurePolicy
        )
    }

    /**
     * Lays out a pull-to-refresh frame with SubcomposeLayout. Content uses slot 0, header slot 1
     * and footer slot 2, and each is measured with the parent's constraints. The layout takes the
     * content's size, and the header and footer are placed outside those bounds. Example: content
     * 300 px tall with a 60 px header puts the header at y = -60 and the footer at y = 300.
     */
    @JvmStatic
    @Composable
    fun RefreshLayoutContainer(
        refreshEnabled: Boolean,
        loadMoreEnabled: Boolean,
        header: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        content: @Composable () -> Unit
    ) {
        // Slot ids 0, 1 and 2 stay fixed, so each part keeps its composition across passes. A
        // disabled header or footer is never subcomposed, so it is dropped from the composition.
        val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult =
            remember(header, footer, content, refreshEnabled, loadMoreEnabled) {
                { constraints ->
                    val contentPlaceables = subcompose(0, content).map { it.measure(constraints) }
                    val headerPlaceables =
                        if (refreshEnabled) subcompose(1, header).map { it.measure(constraints) } else emptyList()
                    val footerPlaceables =
                        if (loadMoreEnabled) subcompose(2, footer).map { it.measure(constraints) } else emptyList()
                    // If the content emits nothing, the size falls back to the minimum
                    // constraints.
                    val width = contentPlaceables.maxOfOrNull { it.width } ?: constraints.minWidth
                    val height = contentPlaceables.maxOfOrNull { it.height } ?: constraints.minHeight
                    layout(width, height) {
                        contentPlaceables.forEach { it.placeRelative(0, 0) }
                        // header sits above the content, footer below it
                        headerPlaceables.forEach { it.placeRelative(0, -it.height) }
                        // The footer starts exactly where the content ends, so it lies fully below
                        // the reported height.
                        footerPlaceables.forEach { it.placeRelative(0, height) }
                    }
                }
            }
        SubcomposeLayout(measurePolicy = measurePolicy)
    }

    /**
     * Puts RefreshLayoutContainer inside a Box that carries the modifier. The header and footer
     * get the shared SwipeRefreshState so they can draw the pull progress. Defaults for the
     * thresholds, distances and timings come from SwipeRefreshDefaults.get() when the composable
     * runs.
     */
    @JvmStatic
    @Composable
    fun SwipeRefreshLayout(
        state: SwipeRefreshState,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        modifier: Modifier,
        headerSettings: IndicatorSettings,
        footerSettings: IndicatorSettings,
        refreshEnabled: Boolean = SwipeRefreshDefaults.get().refreshEnabled,
        loadMoreEnabled: Boolean,
        refreshThreshold: Float = SwipeRefreshDefaults.get().refreshThreshold,
        loadMoreThreshold: Float,
        maxPullDistance: Float = SwipeRefreshDefaults.get().maxPullDistance,
        dragRate: Float = SwipeRefreshDefaults.get().dragRate,
        indicatorOffset: Float = SwipeRefreshDefaults.get().indicatorOffset,
        animationDuration: Long = SwipeRefreshDefaults.get().animationDuration,
        refreshHeader: @Composable (SwipeRefreshState) -> Unit,
        loadMoreFooter: @Composable (SwipeRefreshState) -> Unit,
        placeholder: @Composable (SwipeRefreshState) -> Unit = SwipeRefreshDefaults.get().placeholder,
        content: @Composable () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        val currentOnRefresh = rememberUpdatedState(onRefresh)
        val currentOnLoadMore = rememberUpdatedState(onLoadMore)
        Box(modifier) {
            RefreshLayoutContainer(
                refreshEnabled,
                loadMoreEnabled,
                header = { refreshHeader(state) },
                footer = { loadMoreFooter(state) },
                content = { content() }
            )
        }
    }

    /**
     * Reads a UTF-8 text file and joins its lines with no separators, because readLine strips line
     * terminators; "a\nb" comes back as "ab". Returns null if the file does not exist, and
     * otherwise a string, even an empty one.
     */
    @JvmStatic
    fun readFileLines(filePath: String, fileName: String): String? {
        var reader: BufferedReader? = null
        val readerLines = StringBuilder()
        try {
            val file = File(filePath, fileName)
            if (!file.exists()) {
                return null
            }
            // The charset is named explicitly, so the result does not depend on the device's
            // default encoding.
            reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                readerLines.append(line)
            }
        } catch (e: IOException) {
            // the text read so far is returned
        } finally {
            // Closing is attempted on every path, and a failure to close is ignored.
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: Throwable) {
                }
            }
        }
        return readerLines.toString()
    }

    // Draws nothing.
    @JvmStatic
    @Composable
    fun ContentWithOverlay(state: SwipeRefreshState) {
    }

    /**
     * Encodes the string's UTF-8 bytes (Kotlin's toByteArray default) as Base64 with no line
     * breaks; "hi" becomes "aGk=". A null input throws inside the try and yields "".
     */
    @JvmStatic
    fun encodeStringBase64(input: String?): String {
        return try {
            Base64.encodeToString(input!!.toByteArray(), Base64.NO_WRAP)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Base64 without line breaks. Any thrown error gives "" instead of propagating.
     */
    @JvmStatic
    fun encodeBytesBase64(bytes: ByteArray?): String {
        return try {
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 in memory. A null bitmap returns null before any
     * stream is opened. On failure the exception is recorded and null is returned, and the stream
     * is closed on every path.
     */
    @JvmStatic
    fun bitmapToJpegBytes(bitmap: Bitmap?): ByteArray? {
        if (null == bitmap) {
            return null
        }
        var output: ByteArrayOutputStream? = null
        return try {
            output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)
            output.flush()
            output.toByteArray()
        } catch (e: Throwable) {
            RecordService.getInstance().recordException(e)
            null
        } finally {
            closeByteStream(output)
        }
    }

    /**
     * Only IOException from close is swallowed. Any other exception propagates to the caller, and
     * a null argument does nothing.
     */
    @JvmStatic
    fun closeQuietly(closeable: ClosableResource?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // do nothing
            }
        }
    }

    /**
     * Turns PKCS#8 private-key info into a Bouncy Castle key-parameter object, choosing the branch
     * by the algorithm OID. qTESLA matches any OID under its arc, and the other algorithms need an
     * exact match. McEliece CCA2 is the last case; any other OID throws RuntimeException. A
     * ClassNotFoundException while restoring XMSS state is rethrown as IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parsePrivateKey(keyInfo: PrivateKeyInfo): AsymmetricKeyParameter {
        val algId = keyInfo.privateKeyAlgorithm
        val algOID = algId.algorithm
        // on() accepts child OIDs of the qTESLA arc. The security category is then looked up from
        // the full algorithm identifier.
        if (algOID.on(BCObjectIdentifiers.qTESLA)) {
            val qTESLAPriv = ASN1OctetString.getInstance(keyInfo.parsePrivateKey())
            return QTESLAPrivateKeyParameters(Utils.qTeslaLookupSecurityCategory(algId), qTESLAPriv.octets)
        }
        if (algOID == BCObjectIdentifiers.sphincs256) {
            return SPHINCSPrivateKeyParameters(
                ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets,
                Utils.sphincs256LookupTreeAlgName(SPHINCS256KeyParams.getInstance(algId.parameters))
            )
        }
        if (algOID == BCObjectIdentifiers.newHope) {
            val keyEnc = ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets
            // Two bytes make one coefficient, so an odd trailing byte is ignored; 5 bytes give 2
            // shorts. Example: bytes 0x34, 0x12 give 0x1234.
            val data = ShortArray(keyEnc.size / 2)
            for (i in data.indices) {
                // each coefficient is stored as two little-endian bytes
                data[i] = ((keyEnc[i * 2 + 1].toInt() and 0xff) shl 8 or (keyEnc[i * 2].toInt() and 0xff)).toShort()
            }
            return NHPrivateKeyParameters(data)
        }
        // Both HSS and LMS encodings start with a 4-byte big-endian count that is stripped before
        // parsing. For LMS the same 4 bytes are stripped from the public key, while HSS gets the
        // full public key encoding.
        if (algOID == PKCSObjectIdentifiers.id_alg_hss_lms_hashsig) {
            val keyEnc = ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets
            val pubKey = keyInfo.publicKeyData
            // a leading 1 marks a single LMS key, anything else an HSS key
            if (Pack.bigEndianToInt(keyEnc, 0) != 1) {
                if (pubKey != null) {
                    val pubEnc = pubKey.octets
                    return HSSPrivateKeyParameters.getInstance(
                        Arrays.copyOfRange(keyEnc, 4, keyEnc.size),
                        pubEnc
                    )
                }
                return HSSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size))
            }
            if (pubKey != null) {
                val pubEnc = pubKey.octets
                return LMSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size), Arrays.copyOfRange(pubEnc, 4, pubEnc.size))
            }
            return LMSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size))
        }
        // XMSS: the tree height and digest come from the algorithm parameters, and the seeds, root
        // and index come from the private-key structure.
        if (algOID == BCObjectIdentifiers.xmss) {
            val keyParams = XMSSKeyParams.getInstance(algId.parameters)
            val treeDigest = keyParams.treeDigest.algorithm
            val xmssPrivateKey = XMSSPrivateKey.getInstance(keyInfo.parsePrivateKey())
            try {
                val keyBuilder = XMSSPrivateKeyParameters.Builder(
                    XMSSParameters(keyParams.height, Utils.getDigest(treeDigest))
                )
                    .withIndex(xmssPrivateKey.index)
                    .withSecretKeySeed(xmssPrivateKey.secretKeySeed)
                    .withSecretKeyPRF(xmssPrivateKey.secretKeyPRF)
                    .withPublicSeed(xmssPrivateKey.publicSeed)
                    .withRoot(xmssPrivateKey.root)
                // Only encodings with a non-zero version carry a max index, so version 0 keys get
                // none set explicitly.
                if (xmssPrivateKey.version != 0) {
                    keyBuilder.withMaxIndex(xmssPrivateKey.maxIndex)
                }
                if (xmssPrivateKey.bdsState != null) {
                    // The serialized traversal state is read back as a BDS object and then bound
                    // to the tree digest before it goes to the builder.
                    val bdsState = XMSSUtil.deserialize(xmssPrivateKey.bdsState, BDS::class.java) as BDS
                    keyBuilder.withBDSState(bdsState.withWOTSDigest(treeDigest))
                }
                return keyBuilder.build()
            } catch (e: ClassNotFoundException) {
                throw IOException("ClassNotFoundException processing BDS state: " + e.message)
            }
        }
        // XMSS^MT follows the XMSS branch, but the parameters add a layer count and the saved
        // state is a BDSStateMap covering all layers.
        if (algOID == PQCObjectIdentifiers.xmss_mt) {
            val keyParams = XMSSMTKeyParams.getInstance(algId.parameters)
            val treeDigest = keyParams.treeDigest.algorithm
            try {
                val xmssMtPrivateKey = XMSSMTPrivateKey.getInstance(keyInfo.parsePrivateKey())
                val keyBuilder = XMSSMTPrivateKeyParameters.Builder(
                    XMSSMTParameters(keyParams.height, keyParams.layers, Utils.getDigest(treeDigest))
                )
                    .withIndex(xmssMtPrivateKey.index)
                    .withSecretKeySeed(xmssMtPrivateKey.secretKeySeed)
                    .withSecretKeyPRF(xmssMtPrivateKey.secretKeyPRF)
                    .withPublicSeed(xmssMtPrivateKey.publicSeed)
                    .withRoot(xmssMtPrivateKey.root)
                if (xmssMtPrivateKey.version != 0) {
                    keyBuilder.withMaxIndex(xmssMtPrivateKey.maxIndex)
                }
                if (xmssMtPrivateKey.bdsState != null) {
                    val bdsState = XMSSUtil.deserialize(xmssMtPrivateKey.bdsState, BDSStateMap::class.java) as BDSStateMap
                    keyBuilder.withBDSState(bdsState.withWOTSDigest(treeDigest))
                }
                return keyBuilder.build()
            } catch (e: ClassNotFoundException) {
                throw IOException("ClassNotFoundException processing BDS state: " + e.message)
            }
        }
        // Any OID not matched above and not McEliece CCA2 ends here with an unchecked exception
        // rather than IOException.
        if (algOID != PQCObjectIdentifiers.mcElieceCca2) {
            throw RuntimeException("algorithm identifier in private key not recognised")
        }
        val mKey = McElieceCCA2PrivateKey.getInstance(keyInfo.parsePrivateKey())
        return McElieceCCA2PrivateKeyParameters(
            mKey.n,
            mKey.k,
            mKey.field,
            mKey.goppaPoly,
            mKey.p,
            Utils.getDigestName(mKey.digest.algorithm)
        )
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_. All trigger names are
     * read from sqlite_master first, and the cursor is closed before any DROP runs, so the schema
     * is not changed while the query is still open. IF EXISTS lets a drop of an already missing
     * trigger succeed.
     */
    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        val existingTriggers: MutableList<String?> = ArrayList<String?>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").apply {
            try {
                while (this.moveToNext()) {
                    existingTriggers.add(this.getString(0))
                }
            } finally {
                this.close()
            }
        }
        for (trigger in existingTriggers) {
            if (trigger!!.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    /**
     * Joins prefix, suffix and the last four hex digits of a random UUID, giving 65536 possible
     * values per prefix and suffix. Example: ("img", "01", "jpg") gives something like
     * "img_01_3fa9.jpg".
     */
    @JvmStatic
    fun generateUniqueFileName(prefix: String, suffix: String, extension: String): String {
        val uuid = UUID.randomUUID().toString()
        val randomPart = uuid.substring(uuid.length - 4)
        return "${prefix}_${suffix}_${randomPart}.${extension}"
    }

    /**
     * Hashes a whole file with MD5 and returns lowercase hex. A missing file, a short read or any
     * error gives "", and errors are also recorded.
     */
    @JvmStatic
    fun computeFileMd5(file: String): String {
        var fis: FileInputStream? = null
        return try {
            val fl = File(file)
            if (!fl.exists()) {
                return ""
            }
            // The buffer is sized to the full file length, and the whole file is held in memory at
            // once.
            val fileData = ByteArray(fl.length().toInt())
            fis = FileInputStream(fl)
            // A single read must fill the buffer. If it returns fewer bytes, the result is ""
            // rather than a hash of partial data.
            val enc = fis.read(fileData, 0, fileData.size)
            if (enc != fileData.size) {
                return ""
            }
            computeMd5(fileData)
        } catch (e: Throwable) {
            RecordService.getInstance().recordException(e)
            ""
        } finally {
            closeFileStream(fis)
        }
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters; empty input gives
     * d41d8cd98f00b204e9800998ecf8427e. Any failure is recorded and yields "".
     */
    @JvmStatic
    fun computeMd5(data: ByteArray?): String {
        try {
            val digest = MessageDigest.getInstance(MD5)
            digest.update(data)
            val result = digest.digest() ?: return ""
            var sb = StringBuilder("")
            for (b in result) {
                // The mask maps signed bytes to 0..255 before hex conversion, so -1 becomes "ff"
                // rather than a negative value.
                val i: Int = b.toInt() and 0xFF
                var s = Integer.toHexString(i)
                // Single-digit values are zero-padded so every byte takes two characters; 10
                // becomes "0a", not "a".
                if (s.length == 1) {
                    s = "0$s"
                }
                sb.append(s)
            }
            return sb.toString().trim { it <= ' ' }
        } catch (e: Throwable) {
            RecordService.getInstance().recordException(e)
            return ""
        }
    }

    /**
     * Returns a fixed list of 60 resource ids in this exact order. Each call builds a new array,
     * so a caller can change its copy without affecting other callers.
     */
    @JvmStatic
    @JvmName("getResourceIds")
    fun resourceIds(): IntArray {
        return intArrayOf(
            2131624196, 2131624197, 2131624208, 2131624219, 2131624230, 2131624241, 2131624252, 2131624253,
            2131624254, 2131624255, 2131624198, 2131624199, 2131624200, 2131624201, 2131624202, 2131624203,
            2131624204, 2131624205, 2131624206, 2131624207, 2131624209, 2131624210, 2131624211, 2131624212,
            2131624213, 2131624214, 2131624215, 2131624216, 2131624217, 2131624218, 2131624220, 2131624221,
            2131624222, 2131624223, 2131624224, 2131624225, 2131624226, 2131624227, 2131624228, 2131624229,
            2131624231, 2131624232, 2131624233, 2131624234, 2131624235, 2131624236, 2131624237, 2131624238,
            2131624239, 2131624240, 2131624242, 2131624243, 2131624244, 2131624245, 2131624246, 2131624247,
            2131624248, 2131624249, 2131624250, 2131624251
        )
    }

    /**
     * A case-sensitive check: every method except exactly "GET" and "HEAD" counts as having a
     * body, so "POST" and "DELETE" are true and "get" is also true.
     */
    @JvmStatic
    fun requiresRequestBody(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

    /**
     * Reads a whole file into memory in 1 KB chunks. A missing file or any error gives null, while
     * an empty file gives an empty array. Both streams are closed on every path.
     */
    @JvmStatic
    fun readFileBytes(path: String): ByteArray? {
        var all: ByteArray? = null
        var fis: FileInputStream? = null
        var b: ByteArrayOutputStream? = null
        try {
            b = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            fis = FileInputStream(path)
            // read returns -1 at end of file. Each chunk is copied with its real length, so a
            // 2500-byte file is written as 1024, 1024 and 452 bytes.
            while (-1 != fis.read(buffer, 0, 1024).also { len = it }) {
                b.write(buffer, 0, len)
            }
            all = b.toByteArray()
        } catch (e: Throwable) {
        } finally {
            closeFileStream(fis)
            closeByteStream(b)
        }
        return all
    }

    /**
     * Null is a no-op, and any Throwable from close is swallowed.
     */
    @JvmStatic
    fun closeByteStream(b: ByteArrayOutputStream?) {
        if (null != b) {
            try {
                b.close()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Same quiet close as closeByteStream, for file input streams.
     */
    @JvmStatic
    fun closeFileStream(fis: FileInputStream?) {
        if (null != fis) {
            try {
                fis.close()
            } catch (e: Throwable) {
            }
        }
    }

    // Shifts range1 to account for the text covered by range2 having been removed.
    @JvmStatic
    fun intersectRange(range1: TextRange, range2: TextRange): TextRange {
        // Works on min and max, so a reversed range1 comes back in forward order.
        var newStart = range1.min
        var newEnd = range1.max
        // The test uses strict inequalities, so ranges that only touch at an edge do not count as
        // overlapping. Example: range1 [6,8) after deleting [2,6) falls to the shift case below.
        if (range2.min < range1.max && range1.min < range2.max) {
            // range1 lies wholly inside the deleted text, so it collapses to a caret at the
            // deletion point: [3,5) with [2,8) removed gives [2,2).
            if (range2.min <= range1.min && range1.max <= range2.max) {
                newStart = range2.min
                newEnd = newStart
            } else if (range1.min <= range2.min && range2.max <= range1.max) {
                // The deletion lies inside range1, so only the end moves back: [2,10) with [4,6)
                // removed gives [2,8).
                newEnd -= range2.length
            } else {
                // Partial overlap. If range1 starts inside the deletion, its start moves to the
                // deletion point and its end moves back: [4,10) with [2,6) removed gives [2,6).
                // Otherwise range1 starts first, and its end is cut at the deletion point: [2,6)
                // with [4,10) removed gives [2,4).
                val oldStart = range2.min
                if (newStart < range2.max && oldStart <= newStart) {
                    newStart = range2.min
                    newEnd -= range2.length
                } else {
                    newEnd = range2.min
                }
            }
        } else if (newEnd > range2.min) {
            // No overlap, and range1 lies after the deletion, so both ends move back by its
            // length: [10,12) with [2,5) removed gives [7,9). A range1 before the deletion is
            // returned unchanged.
            newStart -= range2.length
            newEnd -= range2.length
        }
        return TextRange(newStart, newEnd)
    }

}
