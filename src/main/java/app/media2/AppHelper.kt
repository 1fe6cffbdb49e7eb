/*
 * Static helpers on the companion of an abstract listener class. Three functions take a composer
 * and draw a modifier-based content, a search text field and a title bar with a back icon. Two
 * preference helpers encode and decode values with a 24-character key built from the package name.
 * The rest are a trade_token parser, small builders for a database, an RTP source and graphics
 * modifiers, and a two-stage orientation sign test. The preference helpers share cachedKey through
 * getPackageKey, which fills it on first use and reuses it afterwards.
 */
package app.media2

import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.compose.foundation.lazy.layout.a1_2
import androidx.compose.foundation.lazy.layout.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.room.p_2
import b2.x_2
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener
import app.dispatch.k_2
import e1.t_2
import g0.x0_2
import input.ValueChangeHandler
import k0.m_2
import k2.a0
import le.f1_2
import app.canvas.h0_2
import q0.c1_2
import androidx.compose.foundation.text.KeyboardOptions
import q0.n_2
import textfield.SearchFieldDecoration
import textfield.SearchFieldRestart
import u0.d0_2
import ui.WithdrawalHolder
import w0.b2_2
import w0.s_2
import w0.u2_2

abstract class AppHelper : IRCCallPlusResultListener {

    companion object {
        @JvmField
        var cachedKey: String? = null

        @JvmStatic
        fun ModifierContent(modifier: Modifier?, onDraw: Function1<*, *>?, composer: w0.o_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.P(-932836462)
            // Packs flags for modifier into bits 1–3. When the caller left those bits of changed
            // at zero, 4 is ORed in if composerImpl.f(modifier) returns true and 2 otherwise;
            // otherwise changed is kept as given. The next step does the same for onDraw in bits
            // 4–6, with 32 or 16.
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            val dirtyWithDraw = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.h(onDraw)) 32 else 16)
            } else {
                dirty
            }
            // 0x5b keeps bits 0, 1, 3, 4 and 6. The test therefore matches 18 only when the
            // modifier slot holds 2, the onDraw slot holds 16 and bits 0, 3 and 6 are clear. Only
            // then, and if z() is also true, is J() called instead of ck.a_2.b.
            if ((dirtyWithDraw and 0x5b) == 18 && composerImpl.z()) {
                composerImpl.J()
            } else {
                ck.a_2.b(composerImpl, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            // After either branch, when t() returns a non-null scope, its d field receives a v_2
            // built from the same modifier, onDraw and changed, so the scope keeps this call's
            // arguments.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = v_2(modifier, onDraw, changed, 3)
            }
        }

        @JvmStatic
        fun SearchField(
            value: String,
            onValueChange: ValueChangeHandler,
            hint: String,
            icon: Painter,
            modifier: Modifier?,
            padding: Float,
            iconSize: Float,
            textStyle: a0?,
            labelStyle: a0?,
            keyboardOptions: KeyboardOptions?,
            composer: w0.o_2,
            changed: Int,
            changed1: Int,
        ) {
            val composerImpl = composer as s_2
            composerImpl.P(332315117)
            val keyboardActions = c1_2.a
            // hint, icon, iconSize, padding and labelStyle reach n_2.a only through this object,
            // since none of them is passed to n_2.a directly.
            val decorationBox = t_2.b(
                composerImpl,
                568170999,
                SearchFieldDecoration(value, icon, iconSize, padding, hint, labelStyle)
            )
            // Re-packs this function's flags into n_2.a's flag layout. value and onValueChange
            // keep bits 1–6, and (changed shr 6) moves bits 13–15 to 7–9 and bits 22–24 to 16–18.
            // (changed shr 9) moves bits 28–30 to 19–21, and changed1 bits 1–3 move to 22–24,
            // while 0x6000000 is ORed in unconditionally. Reordering parameters in either
            // signature means updating these shifts together.
            val shifted = changed shr 6
            n_2.a(
                value, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, true,
                0, 0, null, null, null, null, decorationBox, composerImpl,
                (changed and 0xe) or 0x6000000 or (changed and 0x70) or (shifted and 0x380) or
                        (shifted and 0x70000) or ((changed shr 9) and 0x380000) or ((changed1 shl 21) and 0x1c00000),
                196608, 32280
            )
            val scope = composerImpl.t()
            if (scope != null) {
                // The scope keeps every argument except composer, changed1 included.
                scope.d = SearchFieldRestart(
                    value, onValueChange, hint, icon, modifier, padding, iconSize, textStyle, labelStyle,
                    keyboardOptions, changed, changed1
                )
            }
        }

        @JvmStatic
        fun BackTitleBar(onClickBack: WithdrawalHolder, composer: w0.o_2, changed: Int) {
            val composerImpl = composer as s_2
            composerImpl.P(-958772256)
            // Same flag packing as ModifierContent, except the second slot comes from f applied to
            // the fixed title literal rather than to a parameter.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(onClickBack)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f("鲜花明细")) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.z()) {
                composerImpl.J()
            } else {
                val modifier = i1.n_2.a
                val boxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 50f)
                composerImpl.O(733328855)
                val measurePolicy = m_2.rememberBoxMeasurePolicy(i1.a_2.a, false, composerImpl, 0)
                composerImpl.O(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val constructor = k_2.b
                val materialized = x_2.modifierMaterializerOf(boxModifier)
                composerImpl.R()
                // When O is true, m receives constructor (k_2.b); otherwise b0() is called. The
                // same O flag also forces the key-hash call below.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.b0()
                }
                u2_2.a(measurePolicy, k_2.g, composerImpl)
                u2_2.a(localMap, k_2.f, composerImpl)
                val setCompositeKeyHash = k_2.j
                // k_2.m gets the hash read from composerImpl.P before the box started. It runs
                // when O is true or when nextSlotForCache() differs from that hash boxed as an
                // Integer, so an unchanged hash skips the call.
                if (composerImpl.O || composerImpl.nextSlotForCache() != Integer.valueOf(compositeKeyHash)) {
                    cn.fly.tools.utils.k_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                cn.fly.tools.utils.k_2.l(0, materialized, b2_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val backIcon = w1.c_2.w(composerImpl, 2131232362)
                // top is reused in three places: the icon's a_2.i call, the first number given to
                // c_2.g, and the title's a_2.j call. side fills the last two a_2.i arguments, so
                // editing either value moves several elements at once.
                val top = 17f
                val side = 11f
                // onClickBack reaches the screen only through the icon's modifier chain, wrapped
                // by androidx.compose.foundation.a_2.d; the title text is given no handler.
                x0_2.a(
                    backIcon, null,
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.a_2.i(modifier, 16f, top, side, side), top, 22f
                        ),
                        onClickBack
                    ),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                val fontSize = b3.o_2.b(18)
                val color = h0_2.c(4279834905L)
                // (dirty shr 3) and 0xe moves the title's flag slot from bits 4–6 to bits 1–3, the
                // slot of d0_2.a's first argument, which is that same literal; 0xd80 is ORed in as
                // a fixed value.
                d0_2.a(
                    "鲜花明细",
                    boxScope.a(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, top, 0.0f, 0.0f, 13), i1.a_2.b),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    ((dirty shr 3) and 0xe) or 0xd80, 0, 131056
                )
                cn.fly.tools.utils.k_2.u(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Only changed and onClickBack are kept, since the title is a literal and needs no
                // entry.
                scope.d = a1_2(changed, 2, onClickBack)
            }
        }

        /** 由包名生成 24 位密钥 */
        @JvmStatic
        fun getPackageKey(context: Context?): String {
            // Computes only when cachedKey is null or empty; afterwards the context argument is
            // ignored, even if it is null or belongs to another package.
            if (TextUtils.isEmpty(cachedKey)) {
                val packageName = try {
                    context!!.applicationContext.packageName
                } catch (e: Throwable) {
                    // A null context throws at !! and is caught here as well, so getPackageKey
                    // logs instead of throwing.
                    AppUtil.logStackTrace(e)
                    ""
                }
                // Padding and then cutting makes the key exactly 24 characters. A 15-character
                // package name gets nine '0' characters appended, and a 30-character one keeps
                // only its first 24.
                cachedKey = (packageName + "0000000000000000000000000000").substring(0, 24)
            }
            return cachedKey!!
        }

        @Synchronized
        @JvmStatic
        fun getDecryptedPref(
            context: Context?,
            reporter: g8.b_2?,
            preferenceName: String?,
            defaultValue: String?,
        ): String? {
            return try {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                // When the key is absent, a non-empty defaultValue is decoded exactly like a
                // stored value rather than returned as is.
                val encodedString = preferences.getString(preferenceName, defaultValue)
                var decodedString: String? = null
                if (!TextUtils.isEmpty(encodedString)) {
                    val key = getPackageKey(context)
                    try {
                        // Any exception from v7.a_2.c or ca.f_2.c is dropped, leaving
                        // decodedString null, which the next check turns into a report.
                        decodedString = String(
                            ca.f_2.c(key, preferenceName, v7.a_2.c(encodedString!!))
                        )
                    } catch (ignore: Exception) {
                    }
                }
                // Reports through p7.f_2.h, with the name and raw stored string, only when there
                // was something to decode and the result is null or empty. A missing or empty
                // entry returns null with no report.
                if (!TextUtils.isEmpty(encodedString) && TextUtils.isEmpty(decodedString)) {
                    p7.f_2.h(reporter, "cp", "TriDesEncryptError",
                        "$preferenceName,$encodedString")
                }
                decodedString
            } catch (e: Exception) {
                // Failures outside the decode, such as while reading preferences, are logged and
                // yield null.
                AppUtil.logStackTrace(e)
                null
            }
        }

        /** 从结果字符串中解析 trade_token */
        @JvmStatic
        fun parseTradeToken(cancelFlag: String?): String? {
            // Scans every ';'-separated item of the form result={...}, strips the 8-character
            // prefix and the closing brace, and splits the inside on '&'. break leaves only the
            // inner loop, so the first trade_token in an item wins, but a later result={...} item
            // replaces it. Example: "resultStatus={9000};result={a=1&trade_token=abc}" skips the
            // first item and returns abc. Null, empty or no match yields null.
            if (TextUtils.isEmpty(cancelFlag)) return null
            var token: String? = null
            val items = cancelFlag!!.split(";")
            for (i in items.indices) {
                if (items[i].startsWith("result={") && items[i].endsWith("}")) {
                    val token2 = items[i].substring(8, items[i].length - 1)
                    val params = token2.split("&")
                    for (j in params.indices) {
                        when {
                            params[j].startsWith("trade_token=\"") && params[j].endsWith("\"") -> {
                                // The quoted form is handed whole to k_2.f with 1 and 13; 13 is
                                // the length of trade_token=" including the opening quote.
                                token = cn.fly.tools.utils.k_2.f(1, 13, params[j])
                                break
                            }

                            params[j].startsWith("trade_token=") -> {
                                // 12 is the length of trade_token=, so trade_token=abc yields abc.
                                // The quoted case is tested first because this prefix matches it
                                // too.
                                token = params[j].substring(12)
                                break
                            }
                        }
                    }
                }
            }
            return token
        }

        /**
         * 保存加密缓存
         * @param context 上下文环境
         * @param preferenceName 缓存名字
         * @param value 数据值
         * */
        @Synchronized
        @JvmStatic
        fun saveEncryptedPref(context: Context?, reporter: g8.b_2?, preferenceName: String?, value: String?) {
            try {
                val key = getPackageKey(context)
                var encodedString: String? = null
                // A null value makes !! throw here, so encodedString stays null and, since value
                // is empty, no report is sent; a failed encoding of a non-empty value is reported
                // below.
                try {
                    encodedString = v7.a_2.a(
                        ca.f_2.h(key, preferenceName, value!!.toByteArray())
                    )
                } catch (ignore: Exception) {
                }
                if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encodedString)) {
                    p7.f_2.h(reporter, "cp", "TriDesDecryptError",
                        "$preferenceName")
                }
                // putString with null acts as remove in SharedPreferences, so a null value or a
                // failed encoding deletes the entry; apply() writes asynchronously and reports no
                // error.
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putString(preferenceName, encodedString).apply()
            } catch (ignore: Throwable) {
                AppUtil.logStackTrace(ignore)
            }
        }

        @Throws(f1_2::class)
        @JvmStatic
        fun checkOrThrow(method: String?, result: Boolean) {
            // Returns normally when result is true; otherwise throws what f1_2.a builds from
            // method and null.
            if (!result) throw f1_2.a(method, null)
        }

        @JvmStatic
        fun withBrush(modifier: Modifier?, shape: Shape?): Modifier {
            // Forwards modifier and shape to graphics a_2.b with zeros for the ten floats, 0L,
            // true and 124927 as the last argument.
            return androidx.compose.ui.graphics.a_2.b(
                modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                shape, true, 124927
            )
        }

        /**
         * Same call as withBrush, but with a null shape and 126975 as the last argument.
         */
        @JvmStatic
        fun withoutBackground(modifier: Modifier?): Modifier {
            return androidx.compose.ui.graphics.a_2.b(
                modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                null, true, 126975
            )
        }

        @JvmStatic
        fun buildDatabase(context: Context?, klass: Class<*>?, name: String?): p_2 {
            // trim() makes whitespace-only names count as empty, so "  " throws just like null;
            // any other name goes straight to p_2 with no further checks.
            if (name == null || name.trim().isEmpty()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name." +
                            " If you are trying to create an in memory database, use Room" +
                            ".inMemoryDatabaseBuilder"
                )
            }
            return p_2(context, klass, name)
        }

        @JvmStatic
        fun buildRtpSource(port: Int): jg.p_2 {
            val uri = Uri.parse("rtp://0.0.0.0:$port")
            return jg.p_2(uri, 0L, -1L)
        }

        /**
         * Returns 1, -1 or 0 as the sign of (second.b − third.b)(first.a − third.a) − (second.a −
         * third.a)(first.b − third.b). The value 2 is only an internal marker that sends the call
         * to the rq.a_2 path.
         */
        @JvmStatic
        fun edgeSide(first: oq.a_2, second: oq.a_2, third: oq.a_2): Int {
            // 先用浮点行列式判断方向，误差可能过大时改用高精度运算
            val detLeft = (second.b - third.b) * (first.a - third.a)
            val detRight = (second.a - third.a) * (first.b - third.b)
            val det = detLeft - detRight
            // When both products share a sign, detSum is the sum of their magnitudes: detLeft 3.0
            // and detRight 1.0 give 4.0. It is null when their signs differ or detLeft is zero,
            // because det then cannot lose its sign to cancellation.
            val detSum: Double? = when {
                detLeft > 0.0 -> if (detRight <= 0.0) null else detLeft + detRight
                detLeft < 0.0 -> if (detRight >= 0.0) null else -detLeft - detRight
                else -> null
            }
            val side = if (detSum == null) {
                // On this branch a NaN det yields 0 from signum.
                AppUtil.signum(det)
            } else {
                // The bound scales with detSum. detLeft = detRight = 1.0 gives det 0.0 and bound
                // 2e-15, so side becomes 2. detLeft 3.0 and detRight 1.0 give det 2.0, far above
                // 4e-15, so the result is 1. A NaN det fails both comparisons and also yields 2.
                val errorBound = detSum * 1e-15
                if (!(det >= errorBound) && !(-det >= errorBound)) 2 else AppUtil.signum(det)
            }
            if (side <= 1) return side
            // Builds four rq.a_2 values: second.a with -first.a, second.b with -first.b, third.a
            // with -second.a and third.b with -second.b. They are then paired crosswise through h.
            val vectors = rq.a_2.i(second.a)
            vectors.f(-first.a)
            val vectorsY = rq.a_2.i(second.b)
            vectorsY.f(-first.b)
            val vectors2 = rq.a_2.i(third.a)
            vectors2.f(-second.a)
            val vectorsY2 = rq.a_2.i(third.b)
            vectorsY2.f(-second.b)
            vectors.h(vectorsY2)
            vectorsY.h(vectors2)
            // g runs only when vectors.a is not NaN; with NaN, hi compares false both ways and the
            // result comes from vectors.b.
            if (!vectors.a.isNaN()) {
                vectors.g(-vectorsY.a, -vectorsY.b)
            }
            // The sign is read from a, and from b only when a is exactly 0.0, so b never overrides
            // a non-zero a.
            val hi = vectors.a
            return if (hi > 0.0) {
                1
            } else if (hi < 0.0) {
                -1
            } else {
                val lo = vectors.b
                if (lo > 0.0) {
                    1
                } else if (lo < 0.0) -1 else 0
            }
        }
    }
}
