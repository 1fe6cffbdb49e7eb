/*
 * Hands out the track ids a transport-stream reader registers its tracks under.
 */
package app.stream;

public interface TrackIdSource {
    int nextId();
}
