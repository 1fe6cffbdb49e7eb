/* Stand-in for Coil's Decoder.Factory (the served coil classes don't match the app's names) under the
 * renamed name the app uses (decoding.Decoder): makes a decoder for a fetched source, or null. */
package decoding;

public interface Decoder {
    Object create(Object result, Object options, Object imageLoader);
}
