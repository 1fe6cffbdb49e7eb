/* Stand-in: Glide ModelCache's key under the short name the app's copy of Glide's URL loader uses
 * (u8.r_2): a(model) takes a key from the shared pool b (or a new one) for the model at size 0x0;
 * the caller offers it back to b once used. */
package u8;

import java.util.ArrayDeque;
import java.util.Objects;

public final class r_2 {
    public static final ArrayDeque<r_2> b = new ArrayDeque<>(0);

    public Object model;
    public int width;
    public int height;

    public static r_2 a(Object model) {
        r_2 key;
        synchronized (b) {
            key = b.poll();
        }
        if (key == null) {
            key = new r_2();
        }
        key.model = model;
        key.width = 0;
        key.height = 0;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof r_2)) {
            return false;
        }
        r_2 other = (r_2) o;
        return width == other.width && height == other.height && Objects.equals(model, other.model);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * height + width) + Objects.hashCode(model);
    }
}
