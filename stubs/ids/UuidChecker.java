/*
 * Stand-in for UTDID's id check under the renamed name that the app's merged code uses
 * (ids.UuidChecker): isInvalid is true for a missing or empty id or one of zeros only; marker is
 * read for the class's initialization.
 */
package ids;

public final class UuidChecker {

    public static final Object marker = new Object();

    private UuidChecker() {
    }

    public static boolean isInvalid(String id) {
        if (id == null || id.trim().isEmpty()) {
            return true;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '0' && c != '-') {
                return false;
            }
        }
        return true;
    }
}
