/*
 * Stand-in for OkHttp's Headers as the app's merged code builds them (httpcore.HeaderList, from
 * alternating names and values): the names and values, looked up case-insensitively, and the
 * served OkHttp's Headers with the same entries.
 */
package httpcore;

import okhttp3.Headers;

public final class HeaderList {

    private final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** The last value of name, or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public Headers toHeaders() {
        return Headers.of(namesAndValues);
    }
}
