/* Stand-in for Compose runtime's SnapshotStateList under the renamed name the app's merged lambdas use
 * (snapshot.StateList): a list read by index. */
package snapshot;

import java.util.ArrayList;

public class StateList extends ArrayList<Object> {
}
