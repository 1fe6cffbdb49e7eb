/*
 * Small string-building helpers shared by the app's code: each joins its pieces in the order the
 * text reads, for example p("0", 7) gives "07" and j(5, "count ", " not support.") gives
 * "count 5 not support.". The ones that return a StringBuilder leave it open for more appends.
 */
package androidx.activity.result;

import java.util.HashMap;

public abstract class c_2 {
    /* prefix + value + suffix, left open. */
    public static StringBuilder A(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /* A new map holding the one entry key -> value. */
    public static HashMap B(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /* Appends first, label, second and tail to sb. */
    public static void E(StringBuilder sb, int first, String label, int second, String tail) {
        sb.append(first).append(label).append(second).append(tail);
    }

    /* first and second with their labels: label1 + first + label2 + second, left open. */
    public static StringBuilder h(int first, int second, String label1, String label2) {
        return new StringBuilder(label1).append(first).append(label2).append(second);
    }

    /* value + suffix. */
    public static String i(int value, String suffix) {
        return value + suffix;
    }

    /* prefix + value + suffix. */
    public static String j(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /* sb + text from index start. */
    public static String k(int start, String text, StringBuilder sb) {
        return sb.append(text.substring(start)).toString();
    }

    /* value + suffix. */
    public static String m(Object value, String suffix) {
        return value + suffix;
    }

    /* prefix + value. */
    public static String p(String prefix, int value) {
        return prefix + value;
    }

    /* sb + value + last character. */
    public static String t(StringBuilder sb, int value, char last) {
        return sb.append(value).append(last).toString();
    }

    /* sb + value + suffix. */
    public static String u(StringBuilder sb, String suffix, Object value) {
        return sb.append(value).append(suffix).toString();
    }

    /* sb + the throwable's message. */
    public static String w(Throwable throwable, StringBuilder sb) {
        return sb.append(throwable.getMessage()).toString();
    }

    /* label1 + first + label2 + second + label3, left open. */
    public static StringBuilder x(int first, int second, String label1, String label2, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }

    /* prefix + value + suffix, left open. */
    public static StringBuilder y(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
