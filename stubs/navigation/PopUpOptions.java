/* Stand-in for Jetpack Navigation's PopUpToBuilder (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.PopUpOptions): whether the pop-up destination is
 * popped too. */
package navigation;

public class PopUpOptions {
    public boolean inclusive;
}
