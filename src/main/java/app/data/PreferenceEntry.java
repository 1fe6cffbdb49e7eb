/*
 * One row of WorkManager's Preference table: a key and its long value.
 */
package app.data;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
