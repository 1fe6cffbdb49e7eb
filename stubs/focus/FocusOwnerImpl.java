/* Stand-in for Compose UI's FocusOwnerImpl under the renamed name the app's merged lambdas use
 * (focus.FocusOwnerImpl): the root focus owner, moving focus among its focusable targets in order
 * (left/up to the previous, right/down to the next). */
package focus;

import java.util.ArrayList;
import java.util.List;

public class FocusOwnerImpl implements FocusController {
    public final List<Object> targets = new ArrayList<>();
    public int focused = -1;

    @Override
    public boolean moveFocus(int direction) {
        if (targets.isEmpty()) {
            return false;
        }
        int step = direction == 3 || direction == 5 ? -1 : 1;
        int next = focused < 0 ? (step > 0 ? 0 : targets.size() - 1) : focused + step;
        if (next < 0 || next >= targets.size()) {
            return false;
        }
        focused = next;
        return true;
    }
}
