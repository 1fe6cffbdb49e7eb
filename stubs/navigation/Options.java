/* Stand-in for Jetpack Navigation's NavOptions (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.Options): single top, pop up to a destination
 * (inclusive or not), and the enter and exit animations (-1: none). */
package navigation;

public class Options {
    public final boolean singleTop;
    public final int popUpToId;
    public final boolean popUpInclusive;
    public final int enterAnim;
    public final int exitAnim;

    public Options(boolean singleTop, int popUpToId, boolean popUpInclusive, int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpInclusive = popUpInclusive;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
