/* Stand-in for ExoPlayer's Format (served only by Google's repository) under the renamed name the
 * app imports: the fields a closed-caption track's format carries. */
package format;

import java.util.List;

public class TrackFormat {
    public String id;
    public String mimeType;
    /** Selection flags. */
    public int flags;
    public String language;
    /** Accessibility channel (-1 when none). */
    public int channel = -1;
    public List<byte[]> initData;
}
