/* Stand-in for Compose foundation's ContentInViewNode under the renamed name the app's merged lambdas use
 * (gestures.BringIntoViewNode): its queue of bring-into-view requests. */
package gestures;

import java.util.ArrayList;
import java.util.List;

public class BringIntoViewNode {
    /** BringIntoViewRequestPriorityQueue. */
    public static class RequestQueue {
        public final List<ViewRequest> requests = new ArrayList<>();

        public void add(ViewRequest request) {
            requests.add(request);
        }

        public void removeRequest(ViewRequest request) {
            requests.remove(request);
        }
    }

    public final RequestQueue requestQueue = new RequestQueue();
}
