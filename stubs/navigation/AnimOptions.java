/* Stand-in for Jetpack Navigation's AnimBuilder (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.AnimOptions): the enter and exit animation
 * resources (-1: none). */
package navigation;

public class AnimOptions {
    public int enter = -1;
    public int exit = -1;
}
