/*
 * Stand-in for OkHttp's hex-digit decoder under the renamed name that the app's copy of OkHttp's
 * host canonicalization uses (hostutil.HostUtil.parseHexDigit): the value of a hex digit (0-9,
 * a-f, A-F), or -1 for any other character.
 */
package hostutil;

public final class HostUtil {

    private HostUtil() {
    }

    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
