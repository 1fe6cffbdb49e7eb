/* Stand-in for Compose UI text's AndroidTextPaint under the renamed name the app's copy of Compose's
 * text code uses (text.paint.LocaleTextPaint): the platform TextPaint that text is measured and
 * drawn with (its text locales are the platform's). */
package text.paint

open class LocaleTextPaint(flags: Int) : android.text.TextPaint(flags)
