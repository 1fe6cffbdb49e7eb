/* Stand-in for ExoPlayer's VideoFrameReleaseHelper (served only by Google's repository) under the renamed name the app uses
 * (lg.FrameReleaseHelper): the display's vsync period and the offset into it frames are released
 * at, in nanoseconds (C.TIME_UNSET when the refresh rate is unknown). */
package lg;

public class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
}
