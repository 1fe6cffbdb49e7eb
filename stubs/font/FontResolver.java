/* Stand-in for Compose text's FontFamilyResolverImpl under the renamed name the app's merged lambdas use
 * (font.FontResolver): resolves requests with the typeface loader held in loaderHolder.target. */
package font;

public class FontResolver {
    /** Holds the platform loader. */
    public static class LoaderHolder {
        public Object target;

        public LoaderHolder(Object target) {
            this.target = target;
        }
    }

    public final LoaderHolder loaderHolder;

    public FontResolver(TypefaceLoader loader) {
        this.loaderHolder = new LoaderHolder(loader);
    }
}
