/* Stand-in for Jetpack Navigation's NavOptionsBuilder (Google's repository is not reachable here) under
 * the renamed name the app's merged lambdas use (navigation.OptionsBuilder): collects the options
 * (builder.b and builder.c the enter and exit animations) and builds them. */
package navigation;

public class OptionsBuilder {
    /** NavOptions.Builder: b the enter animation, c the exit animation. */
    public static class Builder {
        public boolean singleTop;
        public int b = -1;
        public int c = -1;
    }

    public final Builder builder = new Builder();
    public int popUpToId = -1;
    public boolean popUpInclusive;

    public Options build() {
        return new Options(builder.singleTop, popUpToId, popUpInclusive, builder.b, builder.c);
    }
}
