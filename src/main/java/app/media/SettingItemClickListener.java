/*
 * The timestamp adjuster a transport-stream section reader is set up with (turns stream
 * timestamps into media time).
 */
package app.media;

public interface SettingItemClickListener {
    long adjustTsTimestamp(long pts90Khz);
}
