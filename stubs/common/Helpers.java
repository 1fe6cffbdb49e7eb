/* Stand-in for the step of ExoPlayer's readers (served only by Google's repository) that hands a
 * built format to its track output, under the renamed name the app imports. */
package common;

import extract.TrackSink;
import format.FormatBuilder;

public final class Helpers {
    private Helpers() {
    }

    public static void applyFormat(FormatBuilder builder, TrackSink track) {
        track.format(builder.build());
    }
}
