/*
 * Where a transport-stream reader's tracks go (the extractor output), asked for the track with an
 * id and type.
 */
package app.extract;

public interface OutputSink {
    Object track(int id, int type);
}
