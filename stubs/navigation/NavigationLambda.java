/* Stand-in for Jetpack Navigation's shared option lambdas (Google's repository is not reachable here)
 * under the renamed name the app's merged lambdas use (navigation.NavigationLambda): the default
 * animation and pop-up configurations (they leave the defaults), a destination's parent, and a graph's
 * start destination (null for a plain destination, ending the walk). */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda {
    public static final Function1<AnimOptions, Unit> animConfig = options -> Unit.INSTANCE;
    public static final Function1<PopUpOptions, Unit> popUpConfig = options -> Unit.INSTANCE;
    public static final Function1<Destination, Destination> parentOf = destination -> destination.parent;
    public static final Function1<Destination, Destination> startDestinationOf = destination ->
            destination instanceof Graph ? ((Graph) destination).findNode(((Graph) destination).startDestinationId, false) : null;

    private NavigationLambda() {
    }
}
