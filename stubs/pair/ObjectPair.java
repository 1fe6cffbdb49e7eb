/* Stand-in for a library's plain pair under the renamed name the app's merged lambdas use
 * (pair.ObjectPair): two values, primary and secondary. */
package pair;

public final class ObjectPair {
    public final Object primary;
    public final Object secondary;

    public ObjectPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
