/* Stand-in for Compose UI text's LocaleList, Locale and PlatformLocale under the renamed names the
 * app's copy of Compose's text code uses (text.intl.*; the served desktop build keeps the platform
 * locale internal): a list of locales, each wrapping a java.util.Locale. */
package text.intl

class TextLocaleList(val locales: List<TextLocale>)

class TextLocale(val platformLocale: PlatformLocale)

class PlatformLocale(val javaLocale: java.util.Locale)
