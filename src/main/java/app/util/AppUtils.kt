/*
 * Gathers unrelated stateless helpers behind one object: a paged-layout composable that fills in
 * defaults and skips unchanged calls, a remembered store, counting with binomial coefficients,
 * encoding of several post-quantum private keys into PrivateKeyInfo, an HTTP status-line parser,
 * locale and pixel-density helpers, image-loader setup, persistence of beauty settings and
 * text-field conversion. The functions share no fields; each works only on its arguments and the
 * objects it builds. countSignatureStates relies on combinations for every term it adds or
 * subtracts. The composable helpers must run inside an active composition, and they cast the
 * Composer to ComposerImpl, so any other Composer implementation throws ClassCastException.
 */
package app.util

import android.content.Context
import android.view.inputmethod.ExtractedText
import androidx.appcompat.widget.b0_2
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.DEROctetString
import beautydata.FaceBeautyData
import beautyparams.FaceBeautyParams
import com.valmeza.etas.utils.XmssBytes
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import content.ComposableContent
import org.bouncycastle.util.Arrays
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import gestures.FlingBehavior
import okhttp3.Protocol
import imageloader.BuilderLazyInitializer
import imageloader.CallFactoryInitializer
import imageloader.DefaultImageLoader
import imageloader.ImageLoaderBuilder
import imageloader.LoaderComponents
import input.TextFieldValue
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.ProtocolException
import java.util.Locale
import layout.PaddingValuesImpl
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2PrivateKeyParameters
import nestedscroll.NestedScrollConnection
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters
import pager.PageSize
import pager.PagerDefaults
import pager.PagerNestedScrollConnection
import pager.PagerRestartBlock
import pager.PagerState
import pagerlayout.PagerLayout
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey
import org.bouncycastle.pqc.asn1.XMSSPrivateKey
import pqcutil.PqcKeyUtils
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters
import range.TextRangeUtils
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters
import store.Store
import strings.StringUtils
import ui.Alignment
import ui.AlignmentDefaults
import ui.Modifier
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters

object AppUtils {

    /**
     * 分页布局：补全未传入的默认参数后交给 [PagerLayout.pager]
     */
    @JvmStatic
    fun drawPanel(
        state: PagerState,
        modifier: Modifier,
        contentPadding: PaddingValuesImpl,
        pageSize: PageSize,
        pageSpacing: Float,
        verticalAlignment: Alignment,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        pageNestedScrollConnection: NestedScrollConnection,
        pageContent: ComposableContent,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1491175841)
        // Bits 1–3 of changed (mask 0xe) hold the slot for state; when the caller left it at zero,
        // the composer's own comparison writes 4 for changed or 2 for unchanged.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if (composerImpl.changed(state)) 4 else 2)
        } else {
            changed
        }
        // The slot for modifier sits in bits 4–6 and is filled the same way, with 32 or 16 being
        // the same 4/2 shifted up three bits.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        // Constants ORed into the dirty words here and below (0x36d80, 0x36000000, 0x16, 0x400000)
        // fill slots of parameters that are never compared, so those slots cannot block the skip
        // test.
        var dirtyFlags = 0x36d80 or dirty
        // Bit 0x40 of defaults marks verticalAlignment as omitted; in that case its slot is preset
        // at 104 rather than compared at 106.
        val alignmentDefault = defaults and 0x40
        var alignment = verticalAlignment
        if (alignmentDefault != 0) {
            dirtyFlags = 0x1b6d80 or dirty
        } else if ((changed and 0x380000) == 0) {
            dirtyFlags = dirtyFlags or (if (composerImpl.changed(verticalAlignment)) 1048576 else 524288)
        }
        val dirtyAll = (if ((changed and 0x1c00000) == 0) dirtyFlags or 0x400000 else dirtyFlags) or 0x36000000
        val dirty1Base = changed1 or 0x16
        val dirty1 = if ((changed1 and 0x380) == 0) {
            dirty1Base or (if (composerImpl.changedInstance(pageContent)) 256 else 128)
        } else {
            dirty1Base
        }
        var spacing = pageSpacing
        var scrollEnabled = userScrollEnabled
        val padding: PaddingValuesImpl
        val size: PageSize
        val fling: FlingBehavior
        val connection: NestedScrollConnection
        // 参数均未变化时跳过本次组合
        if ((0x5b6db6db and dirtyAll) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            // The caller's values are kept so the restart block below captures them unchanged.
            padding = contentPadding
            size = pageSize
            fling = flingBehavior
            connection = pageNestedScrollConnection
        } else {
            composerImpl.startDefaults()
            val flags: Int
            val flags1: Int
            // Bit 0 of changed forces recomposition; if defaults are still valid the defaults
            // group is skipped and the caller's values are used, with slot 0x1c00000 of the dirty
            // word and 0x70 of the second word cleared before forwarding.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                connection = pageNestedScrollConnection
                flags = dirtyAll and 0x1c00000.inv()
                padding = contentPadding
                flags1 = dirty1 and 0x70.inv()
                size = pageSize
                fling = flingBehavior
            } else {
                // Padding, page size, spacing, alignment, fling, connection and the scroll flag are
                // each replaced by its default only when its bit of the defaults mask is set.
                val zero = 0f
                padding = if ((defaults and 0x4) != 0) PaddingValuesImpl(zero, zero, zero, zero) else contentPadding
                size = if ((defaults and 0x8) != 0) PageSize.FILL else pageSize
                if ((defaults and 0x20) != 0) spacing = 0f
                alignment = if (alignmentDefault != 0) AlignmentDefaults.centerVertically else alignment
                fling = if ((defaults and 0x80) != 0) PagerDefaults.flingBehavior(state, null, null, null, null, 0.0f, composerImpl, 62) else flingBehavior
                flags = dirtyAll and 0x1c00000.inv()
                // The nested-scroll connection lives in a cache slot inside this replaceable group
                // and is rebuilt only when state reports a change or the slot is still empty, so
                // it survives recompositions that keep the same state.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                var cached = composerImpl.nextSlotForCache()
                if (stateChanged || cached === ComposerDefaults.EMPTY) {
                    cached = PagerNestedScrollConnection(state)
                    composerImpl.updateCachedValue(cached)
                }
                // This group must be closed before endDefaults so that groups stay balanced.
                composerImpl.end(false)
                connection = if ((defaults and 0x800) != 0) cached as NestedScrollConnection else pageNestedScrollConnection
                flags1 = dirty1 and 0x70.inv()
                if ((defaults and 0x100) != 0) scrollEnabled = true
            }
            composerImpl.endDefaults()
            // The two flag words passed to pager move each parameter slot to the position matching
            // pager's own argument order; e.g. (flags shr 3) and 0xe moves the modifier slot from
            // bits 4–6 to bits 1–3 because modifier is pager's first argument. Reordering pager's
            // parameters means rewriting every shift here.
            val shifted = flags shl 9
            PagerLayout.pager(
                modifier,
                state,
                padding,
                fling,
                scrollEnabled,
                spacing,
                size,
                connection,
                alignment,
                pageContent,
                composerImpl,
                (0x1c00000 and shifted) or
                    ((flags shr 3) and 0xe) or
                    0x6000 or
                    ((flags shl 3) and 0x70) or
                    (flags and 0x380) or
                    ((flags shr 18) and 0x1c00) or
                    ((flags shr 6) and 0x380000) or
                    (0xe000000 and shifted) or
                    ((flags shl 18) and 0x70000000),
                ((flags shr 9) and 0x1c00) or
                    ((flags1 shl 3) and 0x70) or
                    0x188 or
                    ((flags1 shl 6) and 0xe000)
            )
        }
        // When a restart scope is returned, its block re-invokes this layout with the resolved
        // values and the original changed and defaults words.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PagerRestartBlock(
                state,
                modifier,
                padding,
                size,
                spacing,
                alignment,
                fling,
                scrollEnabled,
                connection,
                pageContent,
                changed,
                changed1,
                defaults
            )
        }
    }

    /**
     * 收集堆栈帧
     * @param  name       协程名称
     * @param  exception  异常
     * @return 包含协程堆栈帧信息的 [StackTraceElement]
     */
    @JvmStatic
    fun collectStackFrame(name: String, exception: Exception): StackTraceElement {
        // The exception's stack trace must hold at least one frame, or indexing throws; only the
        // top frame's file name and line number are reused.
        val element = exception.stackTrace[0]
        // The frame gets a synthetic class name built from the given name and the method name "_",
        // so it reads as a marker frame in a stack trace.
        val coroutineClassName = "_COROUTINE.$name"
        return StackTraceElement(
            coroutineClassName,
            "_",
            element.fileName,
            element.lineNumber
        )
    }

    /**
     * 计算组合数 C(k, m) = k! / (m! * (k-m)!)
     * C m k = C (k-m) k
     * @param k 可分解总数
     * @param m 该级分解个数
     */
    @JvmStatic
    fun combinations(k: Int, m: Int): Int {
        // km counts down from k, p ends up the smaller of m and k-m, and mm the larger, which is
        // where the multiplication stops.
        var km = k
        var mm = m
        var p = k - m
        // The swap uses the symmetry C(k, m) = C(k, k-m), so only p factors are multiplied instead
        // of up to m.
        if (p > mm) {
            val swap = p
            p = mm
            mm = swap
        }
        var km0 = 1
        var i = 1
        // Dividing after each multiplication keeps km0 exact and small: after t steps it is a
        // product of t consecutive integers over t!, which is always whole. Example C(5, 2): p=2,
        // mm=3; 5/1 = 5, then 5*4/2 = 10, and the loop stops at km=3.
        while (km > mm) {
            km0 *= km
            if (i <= p) {
                km0 /= i++
            }
            km--
        }
        // Applies any divisors up to p that the first loop did not reach; when m is 0 or equal to
        // k, p is 0 and the result is 1.
        while (i <= p) {
            km0 /= i++
        }
        return km0
    }

    /**
     * 构建图片加载器实例
     */
    @JvmStatic
    fun createConfig(context: Context): DefaultImageLoader {
        val builder = ImageLoaderBuilder(context)
        // Neither cache is built here; each lazy runs its initializer on first access, and the two
        // initializers differ only in the index they are given.
        val memoryCacheLazy = lazy(BuilderLazyInitializer(builder, 0))
        val diskCacheLazy = lazy(BuilderLazyInitializer(builder, 1))
        val callFactoryLazy = lazy(CallFactoryInitializer.INSTANCE)
        // All five component lists are empty, so the loader receives no extra components from this
        // builder.
        val components = LoaderComponents(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
        val options = builder.options
        val builderContext = builder.context
        val defaults = builder.defaults
        return DefaultImageLoader(
            builderContext,
            defaults,
            memoryCacheLazy,
            diskCacheLazy,
            callFactoryLazy,
            components,
            options
        )
    }

    /**
     * 构造私钥信息 [PrivateKeyInfo]
     *
     * @param  keyParameter   私钥参数
     * @param  attributes     私钥附带的属性集合
     */
    @JvmStatic
    @Throws(IOException::class)
    fun buildKeyInfo(keyParameter: AsymmetricKeyParameter, attributes: ASN1Set?): PrivateKeyInfo {
        // qTESLA keeps the caller's attributes, while the SPHINCS, NewHope and McEliece branches
        // always pass null for them.
        if (keyParameter is QTESLAPrivateKeyParameters) {
            val algorithm = PqcKeyUtils.lookupQTeslaAlgorithm(keyParameter.securityCategory)
            // The secret and key data are cloned so the encoded structure does not share arrays
            // with the key parameters.
            val secret = Arrays.clone(keyParameter.secret)
            return PrivateKeyInfo(algorithm, DEROctetString(secret), attributes, null)
        }
        if (keyParameter is SPHINCSPrivateKeyParameters) {
            val sphincsOid = PQCObjectIdentifiers.sphincs256
            val treeAlgorithm = PqcKeyUtils.lookupSphincsTreeAlgorithm(keyParameter.treeDigest)
            val keyParams = SPHINCS256KeyParams(treeAlgorithm)
            val algorithm = AlgorithmIdentifier(sphincsOid, keyParams)
            val keyData = Arrays.clone(keyParameter.keyData)
            return PrivateKeyInfo(algorithm, DEROctetString(keyData), null, null)
        }
        if (keyParameter is NHPrivateKeyParameters) {
            val newHopeOid = PQCObjectIdentifiers.newHope
            val algorithm = AlgorithmIdentifier(newHopeOid)
            val secData = Arrays.clone(keyParameter.secData)
            // Each short becomes two bytes, low byte first; e.g. 0x1234 is written as 0x34, 0x12,
            // so the output is twice the input length.
            val octets = ByteArray(secData.size * 2)
            // 每个 short 按小端序写成两个字节
            var i = 0
            while (i != secData.size) {
                val value = secData[i]
                val position = i * 2
                octets[position] = value.toByte()
                octets[position + 1] = (value.toInt() ushr 8).toByte()
                i++
            }
            return PrivateKeyInfo(algorithm, DEROctetString(octets), null, null)
        }
        if (keyParameter is LMSPrivateKeyParameters) {
            val out = ByteArrayOutputStream()
            // The private encoding is prefixed with the 4-byte big-endian value 1, the same header
            // layout the HSS branch uses for its level count.
            out.write((0).toByte().toInt())
            out.write((0).toByte().toInt())
            out.write((0).toByte().toInt())
            out.write((1).toByte().toInt())
            try {
                // Encoding failures are rethrown unchecked, so they escape as RuntimeException
                // rather than the declared IOException.
                out.write(keyParameter.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val privateBytes = out.toByteArray()
            // The public key is rebuilt with the same 4-byte prefix and placed in the public-key
            // field of the PrivateKeyInfo.
            val publicOut = ByteArrayOutputStream()
            publicOut.write((0).toByte().toInt())
            publicOut.write((0).toByte().toInt())
            publicOut.write((0).toByte().toInt())
            publicOut.write((1).toByte().toInt())
            val lmsPublicKey = keyParameter.publicKey
            try {
                publicOut.write(lmsPublicKey.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val publicKey = publicOut.toByteArray()
            val hashSigOid = PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
            return PrivateKeyInfo(
                AlgorithmIdentifier(hashSigOid),
                DEROctetString(privateBytes), attributes, publicKey
            )
        }
        if (keyParameter is HSSPrivateKeyParameters) {
            val out = ByteArrayOutputStream()
            // The level count l is written as four big-endian bytes ahead of the key encoding, for
            // both the private and the public form.
            val levels = keyParameter.l
            out.write((levels ushr 24).toByte().toInt())
            out.write((levels ushr 16).toByte().toInt())
            out.write((levels ushr 8).toByte().toInt())
            out.write(levels.toByte().toInt())
            try {
                out.write(keyParameter.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val privateBytes = out.toByteArray()
            val publicOut = ByteArrayOutputStream()
            val publicLevels = keyParameter.l
            publicOut.write((publicLevels ushr 24).toByte().toInt())
            publicOut.write((publicLevels ushr 16).toByte().toInt())
            publicOut.write((publicLevels ushr 8).toByte().toInt())
            publicOut.write(publicLevels.toByte().toInt())
            // The public key comes from the first LMS key in keys, read while holding the key
            // parameter's monitor.
            val lmsPublicKey = synchronized(keyParameter) {
                keyParameter.publicKey.lmsPublicKey
            }
            try {
                publicOut.write(lmsPublicKey.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val publicKey = publicOut.toByteArray()
            val hashSigOid = PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
            return PrivateKeyInfo(
                AlgorithmIdentifier(hashSigOid),
                DEROctetString(privateBytes), attributes, publicKey
            )
        }
        if (keyParameter is XMSSPrivateKeyParameters) { // xmss
            val xmssOid = PQCObjectIdentifiers.xmss
            val height = keyParameter.parameters.height
            val treeAlgorithm = PqcKeyUtils.lookupXmssTreeAlgorithm(keyParameter.treeDigest)
            val keyParams = XMSSKeyParams(height, treeAlgorithm)
            val algorithm = AlgorithmIdentifier(xmssOid, keyParams)
            val bytes = keyParameter.encoded
            val xmssParams = keyParameter.parameters
            val digestSize = xmssParams.treeDigestSize
            val treeHeight = xmssParams.height
            // The encoding is read as a 4-byte big-endian index followed by four fields of
            // digestSize bytes and then the BDS state; with digestSize 32 the fields start at
            // offsets 4, 36, 68 and 100, and the state at 132.
            val index = XmssBytes.bytesToBigEndian(4, bytes).toInt()
            // An index outside the range allowed for this tree height stops encoding with
            // IllegalArgumentException.
            if (!XmssBytes.isIndexValid(treeHeight, index.toLong())) throw IllegalArgumentException("index out of bounds")
            val secretKeySeed = XmssBytes.extractBytesAtOffset(4, digestSize, bytes)
            var offset = 4 + digestSize
            val secretKeyPrf = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val publicSeed = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val root = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val bdsStateBytes = XmssBytes.extractBytesAtOffset(offset, bytes.size - offset, bytes)
            // Only ClassNotFoundException is turned into IOException here; other failures from
            // deserialize propagate as thrown.
            val bdsState = try {
                XmssBytes.deserialize(bdsStateBytes, BDS::class.java) as BDS
            } catch (e: ClassNotFoundException) {
                throw IOException("cannot parse BDS: " + e.message)
            }
            val maxIndex = bdsState.maxIndex
            // The max index is stored only when it differs from 2^height − 1; e.g. for height 10 a
            // max index of 1023 is left out.
            val privateKey = if (maxIndex != (1 shl treeHeight) - 1) {
                XMSSPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsStateBytes, maxIndex)
            } else {
                XMSSPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsStateBytes)
            }
            return PrivateKeyInfo(algorithm, privateKey, attributes, null)
        }
        if (keyParameter is XMSSMTPrivateKeyParameters) { // xmssmt
            val xmssMtOid = PQCObjectIdentifiers.xmss_mt
            val mtParams = keyParameter.parameters
            val height = mtParams.height
            val layers = mtParams.layers
            val treeAlgorithm = PqcKeyUtils.lookupXmssTreeAlgorithm(keyParameter.treeDigest)
            val keyParams = XMSSMTKeyParams(height, layers, treeAlgorithm)
            val algorithm = AlgorithmIdentifier(xmssMtOid, keyParams)
            val bytes = keyParameter.encoded
            val params = keyParameter.parameters
            val digestSize = params.treeDigestSize
            val totalHeight = params.height
            // The index width is the total height rounded up to whole bytes; a height of 20 gives
            // 3 bytes, so the seed field starts at offset 3.
            val indexSize = (totalHeight + 7) / 8
            val index: Long = XmssBytes.bytesToBigEndian(indexSize, bytes)
            if (!XmssBytes.isIndexValid(totalHeight, index)) throw IllegalArgumentException("index out of bounds")
            val secretKeySeed = XmssBytes.extractBytesAtOffset(indexSize, digestSize, bytes)
            var offset = indexSize + digestSize
            val secretKeyPrf = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val publicSeed = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val root = XmssBytes.extractBytesAtOffset(offset, digestSize, bytes)
            offset += digestSize
            val bdsStateBytes = XmssBytes.extractBytesAtOffset(offset, bytes.size - offset, bytes)
            val bdsStateMap = try {
                XmssBytes.deserialize(bdsStateBytes, BDSStateMap::class.java) as BDSStateMap
            } catch (e: ClassNotFoundException) {
                throw IOException("cannot parse BDSStateMap: " + e.message)
            }
            val maxIndex = bdsStateMap.maxIndex
            // The same rule as the XMSS branch, computed in Long so that larger total heights do
            // not overflow the shift.
            val privateKey = if (maxIndex != (1L shl totalHeight) - 1L) {
                XMSSMTPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsStateBytes, maxIndex)
            } else {
                XMSSMTPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsStateBytes)
            }
            return PrivateKeyInfo(algorithm, privateKey, attributes, null)
        }
        // Any parameter type not matched above, other than McEliece CCA2, is rejected with
        // IOException.
        if (keyParameter !is McElieceCCA2PrivateKeyParameters) {
            throw IOException("key parameters not recognized")
        }
        val n = keyParameter.n
        val k = keyParameter.k
        val field = keyParameter.field
        val goppaPoly = keyParameter.goppaPoly
        val p = keyParameter.p
        val digestAlgorithm = PqcKeyUtils.digestAlgorithm(keyParameter.digest)
        val privateKey = McElieceCCA2PrivateKey(n, k, field, goppaPoly, p, digestAlgorithm)
        val mcElieceOid = PQCObjectIdentifiers.mcElieceCca2
        val algorithm = AlgorithmIdentifier(mcElieceOid)
        return PrivateKeyInfo(algorithm, privateKey, null, null)
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        try {
            if (context != null) {
                // The scale is densityDpi relative to 160; e.g. 480 dpi gives 3.0, so 10 dp rounds
                // to 30 px.
                val scale = context.resources.displayMetrics.densityDpi / 160.0f
                return Math.round(scale * dp)
            }
        } catch (ignore: Throwable) {
        }
        // A null context or any failure while reading the metrics falls back to the dp value
        // truncated to an int.
        return dp.toInt()
    }

    /**
     * 输出 SDK 日志
     * @param  message   日志信息
     */
    @JvmStatic
    fun logSdkInfo(message: String) {
        // The prefix and the tag are fixed literals, so every message goes out with the same pair.
        io.rong.imlib.m_2.z("[[3.0.4.release] [release]] ", message, "valmeza.ifaa.sdk")
    }

    /**
     * 计算各分段有效位数下可能的组合数量
     *
     * @param effective_pwlen_list      每一段的有效位数。
     * @param score_threshold           阈值。
     * @param check_reused_template     是否排除复用模板的组合。
     * @return 可能的组合数量。
     */
    @JvmStatic
    fun countSignatureStates(effective_pwlen_list: IntArray, score_threshold: Int, check_reused_template: Boolean): Int {
        // pw_len starts as the sum of all section lengths and shrinks as each section is finished.
        var pw_len = 0
        for (each in effective_pwlen_list) {
            pw_len += each
        }

        // The last section is never the outer section; an empty or single-entry list skips the
        // loop and returns 0.
        val sub_section_count = effective_pwlen_list.size
        val last_index = sub_section_count - 1
        var total_validate_count = 0
        var sub_mask = 0
        var sub_section_index = 0
        while (sub_section_index < last_index) {
            val curr_bit = 1 shl sub_section_index
            // curr_bit is set here and cleared after each inner pass, so on the first pass for a
            // section sub_mask is not zero and the reused-template deduction is skipped; later
            // passes see zero unless an earlier section's bit was left set because its inner loop
            // never ran.
            sub_mask = sub_mask or curr_bit
            var valid_num = 1
            // valid_num runs from 1 up to one less than this section's length; a length of 0 or 1
            // adds nothing.
            while (valid_num < effective_pwlen_list[sub_section_index]) {
                val other_valid_num = pw_len - valid_num
                val remaining_count = sub_section_count - sub_section_index
                val slot_count = remaining_count - 2

                // 每连续选择指定数量的有效位时，剩余其他有效位所有组合
                var count = combinations(other_valid_num - 1, slot_count)
                if (check_reused_template && sub_mask == 0) {
                    val free_count = remaining_count - 1
                    if (other_valid_num - free_count >= free_count) {
                        val reused_count = combinations(other_valid_num - remaining_count, slot_count)
                        count -= reused_count
                    }
                }

                // With more than one section remaining, each remaining split whose largest part
                // exceeds score_threshold is subtracted, scaled by the number of sections left;
                // with exactly one remaining, the single split is dropped when its part exceeds
                // the threshold.
                if (remaining_count - 1 > 1) {
                    var sub_count = 0
                    var max_valid_num = other_valid_num - slot_count
                    while (max_valid_num > score_threshold) {
                        sub_count += combinations(other_valid_num - max_valid_num - 1, remaining_count - 3)
                        max_valid_num--
                    }
                    count -= (last_index - sub_section_index) * sub_count
                } else if (other_valid_num > score_threshold) {
                    count--
                }
                // Example: for [2, 2] the one pass has other_valid_num 3 and count C(2, 0) = 1; a
                // threshold of 3 keeps it and returns 1, a threshold of 0 drops it and returns 0.
                total_validate_count += count
                valid_num++
                sub_mask = sub_mask and curr_bit.inv()
            }
            // On exit valid_num equals the section length, or 1 for a shorter section, and that
            // amount is removed from the remaining total.
            pw_len -= valid_num
            sub_section_index++
        }

        return total_validate_count
    }

    /**
     * 获取默认区域的语言标记
     */
    @JvmStatic
    fun getLanguageTag(): String {
        // Any failure in the lookup leaves the result as the empty string.
        var languageTag = ""
        try {
            languageTag = Locale.getDefault().toLanguageTag()
        } catch (ignore: Throwable) {
        }
        return languageTag
    }

    /**
     * 获取默认区域的语言标记前缀
     * 标记超过两段时去掉最后一段
     */
    @JvmStatic
    fun getLanguageTagPrefix(): String {
        var languageTag = ""
        try {
            languageTag = Locale.getDefault().toLanguageTag()
        } catch (ignore: Throwable) {
        }
        if (!StringUtils.isEmpty(languageTag)) {
            // Trailing empty segments are ignored when counting parts; e.g. "zh-Hans-CN" has three
            // parts and becomes "zh-Hans", while "en-US" is returned unchanged.
            if (languageTag.split("-").dropLastWhile { it.isEmpty() }.size > 2) {
                languageTag = languageTag.substringBeforeLast("-")
            }
        }
        return languageTag
    }

    /**
     * 解析状态行
     */
    @JvmStatic
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): b0_2 {
        val version: Protocol
        val codeStart: Int
        val reasonPhrase: String

        when {
            statusLine.startsWith("HTTP/1.") -> {
                // For "HTTP/1.x" the minor digit sits at index 7 and a space at index 8 is
                // required, so the code starts at index 9; e.g. "HTTP/1.1 200 OK" yields HTTP_1_1,
                // 200 and "OK".
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                val httpMinorVersion = statusLine[7].code - '0'.code
                codeStart = 9
                // Minor versions other than 0 and 1 are rejected rather than mapped.
                version = when (httpMinorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            }

            // An "ICY " line is treated as HTTP/1.0, with its code starting right after the
            // prefix.
            statusLine.startsWith("ICY ") -> {
                version = Protocol.HTTP_1_0
                codeStart = 4
            }

            else -> {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        }

        // Parse response code like "200". Always 3 digits.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val code = try {
            val responseCode = statusLine.substring(codeStart, codeStart + 3)
            responseCode.toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse an optional response message like "OK" or "Not Modified". If it
        // exists, it is separated from the response code with a space.
        if (statusLine.length <= codeStart + 3) {
            // A line ending right after the code, such as "HTTP/1.0 404", yields an empty reason
            // phrase.
            reasonPhrase = ""
        } else if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        } else {
            reasonPhrase = statusLine.substring(codeStart + 4)
        }

        return b0_2(version, code, reasonPhrase)
    }

    /**
     * 在组合中记住一个 [Store] 实例
     */
    @JvmStatic
    fun rememberStore(composer: Composer): Store {
        val composerImpl = composer as ComposerImpl
        // Two groups are opened and both are closed before returning; removing either end call
        // would unbalance the composition.
        composerImpl.startReplaceableGroup(1799492290)
        composerImpl.startReplaceableGroup(-492369756)
        var cached = composerImpl.nextSlotForCache()
        // The store is created only while the slot is empty and has no key, so the same instance
        // is returned on every later recomposition at this call site.
        if (cached === ComposerDefaults.EMPTY) {
            cached = Store()
            composerImpl.updateCachedValue(cached)
        }
        composerImpl.end(false)
        val store = cached as Store
        composerImpl.end(false)
        return store
    }

    /**
     * 保存美颜参数
     */
    @JvmStatic
    fun saveFaceBeautyData(faceBeautyInfo: FaceBeautyData, beauty_2Data: FaceBeautyParams?) {
        // With null parameters nothing is copied, and the existing data is still serialized and
        // saved as it is.
        beauty_2Data?.also {
            faceBeautyInfo.blurIntensity = it.blurIntensity
            faceBeautyInfo.colorIntensity = it.colorIntensity
            faceBeautyInfo.redIntensity = it.redIntensity
            faceBeautyInfo.sharpenIntensity = it.sharpenIntensity
            faceBeautyInfo.eyeBrightIntensity = it.eyeBrightIntensity
            faceBeautyInfo.toothIntensity = it.toothIntensity
            faceBeautyInfo.removePouchIntensity = it.removePouchIntensity
            faceBeautyInfo.removeLawPatternIntensity = it.removeLawPatternIntensity
            faceBeautyInfo.cheekThinningIntensity = it.cheekThinningIntensity
            faceBeautyInfo.cheekVIntensity = it.cheekVIntensity
            faceBeautyInfo.cheekNarrowIntensity = it.cheekNarrowIntensity
            faceBeautyInfo.cheekShortIntensity = it.cheekShortIntensity
            faceBeautyInfo.cheekSmallIntensity = it.cheekSmallIntensity
            faceBeautyInfo.cheekBonesIntensity = it.cheekBonesIntensity
            faceBeautyInfo.lowerJawIntensity = it.lowerJawIntensity
            faceBeautyInfo.eyeEnlargingIntensity = it.eyeEnlargingIntensity
            faceBeautyInfo.eyeCircleIntensity = it.eyeCircleIntensity
            faceBeautyInfo.chinIntensity = it.chinIntensity
            faceBeautyInfo.forHeadIntensity = it.forHeadIntensity
            faceBeautyInfo.noseIntensity = it.noseIntensity
            faceBeautyInfo.mouthIntensity = it.mouthIntensity
            faceBeautyInfo.canthusIntensity = it.canthusIntensity
            faceBeautyInfo.eyeSpaceIntensity = it.eyeSpaceIntensity
            faceBeautyInfo.eyeRotateIntensity = it.eyeRotateIntensity
            faceBeautyInfo.longNoseIntensity = it.longNoseIntensity
            faceBeautyInfo.philtrumIntensity = it.philtrumIntensity
            faceBeautyInfo.smileIntensity = it.smileIntensity
            faceBeautyInfo.eyeLidIntensity = it.eyeLidIntensity
            faceBeautyInfo.eyeHeightIntensity = it.eyeHeightIntensity
            faceBeautyInfo.browHeightIntensity = it.browHeightIntensity
            faceBeautyInfo.browSpaceIntensity = it.browSpaceIntensity
            faceBeautyInfo.browThickIntensity = it.browThickIntensity
            faceBeautyInfo.lipThickIntensity = it.lipThickIntensity
            faceBeautyInfo.faceThreeIntensity = it.faceThreeIntensity
            faceBeautyInfo.clarityIntensity = it.clarityIntensity
            faceBeautyInfo.filterName = it.filterName
            faceBeautyInfo.filterIntensity = it.filterIntensity
        }
        // The whole object is written as one JSON string under a fixed key, replacing any
        // previously saved value.
        val faceBeautyDataJson = Gson().toJson(faceBeautyInfo)
        MMKV.mmkvWithID("faceunity").encode("faceBeautyData", faceBeautyDataJson)
    }

    /**
     * Converts a [TextFieldValue] object into an [ExtractedText] object.
     */
    @JvmStatic
    fun TextFieldValue.toExtractedText(): ExtractedText {
        val extractedText = ExtractedText()
        val fullText = annotatedString.text
        extractedText.text = fullText
        extractedText.startOffset = 0
        // The whole text is reported, so the partial end offset is its full length.
        extractedText.partialEndOffset = fullText.length
        extractedText.partialStartOffset = -1 // -1 means full text
        val range = selection
        // Taking min and max puts a selection made backwards into ascending order.
        extractedText.selectionStart = TextRangeUtils.min(range)
        extractedText.selectionEnd = TextRangeUtils.max(range)
        // Text containing any newline is left without FLAG_SINGLE_LINE; otherwise the flag is set.
        extractedText.flags = if (annotatedString.text.contains('\n')) {
            0
        } else {
            ExtractedText.FLAG_SINGLE_LINE
        }
        return extractedText
    }

    /** Debug log line of the IFAA password and auth flow (tag "IFAA"). */
    @JvmStatic
    fun L(message: String?) {
        android.util.Log.d("IFAA", message ?: "")
    }
}
