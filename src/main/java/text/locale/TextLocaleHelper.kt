/*
 * Converts a TextLocaleList into a platform LocaleList in the same order, then either wraps it in
 * a LocaleSpan or sets it on a paint. Each javaLocale is cast to java.util.Locale, so any other
 * type throws.
 */
package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import text.intl.TextLocaleList
import text.paint.LocaleTextPaint

object TextLocaleHelper {
    fun toPlatformLocaleSpan(localeList: TextLocaleList): Any =
        LocaleSpan(LocaleList(*localeList.locales.map { it.platformLocale.javaLocale as Locale }.toTypedArray()))

    fun applyTextLocales(
        paint: LocaleTextPaint,
        localeList: TextLocaleList,
    ) = paint.setTextLocales(LocaleList(*localeList.locales.map { it.platformLocale.javaLocale as Locale }.toTypedArray()))
}
