/*
 * A decode event as the decode callbacks receive it (the tagged holder of one decode).
 */
package decode;

public interface DecodeEvent {
}
