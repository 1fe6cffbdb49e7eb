/* Stand-in for Compose animation-core's Animatable as the app's ripple state layer holds it
 * (f0.PayTask2), which the app's shrunk code shares with a four-field holder: built from a
 * callback, first is the callback and second the animated alpha state, starting at 0; built from
 * a size, the four fields hold whatever the caller stores. */
package f0;

public final class PayTask2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PayTask2(Object callback) {
        this.first = callback;
        this.second = new Value(0f);
    }

    public PayTask2(int size, boolean flag) {
    }

    /** The animated value: a float read through FloatSupplier. */
    public static final class Value implements FloatSupplier {
        public float value;

        public Value(float value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
