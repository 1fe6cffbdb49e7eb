/* Stand-in for ExoPlayer 2's TsPayloadReader.DvbSubtitleInfo under the renamed name the app's merged
 * classes use (transport.PopupMenuHolder; ExoPlayer is served only by Google's repository): a
 * subtitle track's language and its initialization bytes. */
package transport;

public class PopupMenuHolder {
    public final String language;
    public final byte[] initializationData;

    public PopupMenuHolder(String language, byte[] initializationData) {
        this.language = language;
        this.initializationData = initializationData;
    }
}
