/* Stand-in for AndroidPicker's ConvertUtils.toInt (cn.qqtheme.framework, JitPack only) under the
 * renamed name the app's picker code calls (picker.NumberUtils): a wheel's text as a number. */
package picker;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** The decimal number in text ("03" is 3); 0 when text holds none. */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
