/* Stand-in for the header checks of an HTTP/RTSP library (OkHttp's Headers.checkName/checkValue)
 * under the renamed name the app uses: a header name must be non-empty printable ASCII without
 * spaces, a value printable ASCII (tabs allowed); anything else is refused. */
package qh;

public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntry(String name, String value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value for name " + name + " == null");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }
}
