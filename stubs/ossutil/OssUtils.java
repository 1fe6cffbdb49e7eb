/* Stand-in for Aliyun OSS Android SDK's OSSUtils under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossutil;

import java.util.Arrays;
import java.util.List;

public final class OssUtils {
    private OssUtils() {
    }

    /** The sub-resources the SDK signs. */
    public static final List<String> keys = Arrays.asList("acl", "uploadId", "partNumber", "uploads",
            "append", "position", "callback", "callback-var", "x-oss-process", "sequential");

    /** The parameter names the SDK keeps for itself. */
    public static final List<String> reservedKeys = keys;

    /** Whether the host is a literal IPv4 or IPv6 address. */
    public static boolean isValidIp(String host) {
        if (host == null || host.isEmpty()) return false;
        if (host.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            for (String part : host.split("\\.")) if (Integer.parseInt(part) > 255) return false;
            return true;
        }
        return host.contains(":") && host.matches("[0-9A-Fa-f:.\\[\\]]+");
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    public static String buildCanonicalString(String method, String bucket, String key) {
        return method + "\n/" + (bucket == null ? "" : bucket + "/") + (key == null ? "" : key);
    }
}
