/* Stand-in for Jetpack Navigation's NavController (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.Controller): the graph, the back stack, the
 * context and lifecycle state new entries are made with, and the view model keeping their stores. */
package navigation;

import android.content.Context;

import java.util.ArrayList;

public class Controller {
    public final Context context;
    public Graph graph;
    public final ArrayList<BackStackEntry> backQueue = new ArrayList<>();
    public Object viewModel;
    private Object lifecycleState = "CREATED";

    public Controller(Context context) {
        this.context = context;
    }

    public Object lifecycleState() {
        return lifecycleState;
    }

    public void setLifecycleState(Object state) {
        lifecycleState = state;
    }
}
