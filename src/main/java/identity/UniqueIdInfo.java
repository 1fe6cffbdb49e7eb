/*
 * The app's unique id with where it came from (android_id, random_id, or the stored value's source).
 */
package identity;

public class UniqueIdInfo {
    public final Object source;
    public final Object value;

    public UniqueIdInfo(Object source, Object value) {
        this.source = source;
        this.value = value;
    }
}
