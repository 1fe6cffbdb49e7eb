/* Stand-in for ExoPlayer's Format.Builder (served only by Google's repository) under the renamed
 * name the app imports. */
package format;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel = -1;
    public List<byte[]> initData;

    public TrackFormat build() {
        TrackFormat format = new TrackFormat();
        format.id = id;
        format.mimeType = mimeType;
        format.flags = flags;
        format.language = language;
        format.channel = channel;
        format.initData = initData;
        return format;
    }
}
