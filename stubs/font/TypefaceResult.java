/* Stand-in for Compose text's TypefaceResult.Immutable under the renamed name the app's merged lambdas
 * use (font.TypefaceResult): a loaded typeface and whether it may be cached. */
package font;

public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
