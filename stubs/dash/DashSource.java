/* Stand-in for ExoPlayer's DashMediaSource (served only by Google's repository) under the renamed
 * name the app uses (dash.DashSource), as far as its time-offset callbacks reach it: reload the
 * manifest (after a failed time lookup) or apply the resolved offset. */
package dash;

public interface DashSource {
    void refreshManifest(boolean force);

    void applyTimeOffset();
}
