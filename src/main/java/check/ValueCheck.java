/* A test of a value's type: whether it is a NetworkInfo, or absent (null). */
package check;

public interface ValueCheck {
    boolean isNetworkInfoOrNull(Object value);
}
