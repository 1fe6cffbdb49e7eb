/* Stand-in for ExoPlayer's CueGroup (served only by Google's repository) under the renamed name the app uses (yf.TextCueGroup):
 * the text cues shown at a time. */
package yf;

import java.util.List;

public final class TextCueGroup {
    public final List<Object> cues;
    public final long presentationTimeUs;

    public TextCueGroup(List<Object> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
