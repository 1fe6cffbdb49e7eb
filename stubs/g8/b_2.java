/*
 * Stand-in for the Alipay SDK's business context under the shrunk name the app's code uses
 * (g8.b_2; the payment service can't be had here): the events that the SDK's statistics record
 * for one payment (category, type, detail), kept in order.
 */
package g8;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private final List<String[]> events = new ArrayList<>();

    public synchronized void record(String category, String type, String detail) {
        events.add(new String[] {category, type, detail});
    }

    public synchronized List<String[]> getEvents() {
        return new ArrayList<>(events);
    }
}
