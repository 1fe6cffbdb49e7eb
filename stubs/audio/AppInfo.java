/* Stand-in for ExoPlayer's AudioAttributes (served only by Google's repository) under the renamed
 * name the app uses (audio.AppInfo): the content type, flags, usage, capture policy and
 * spatialization behaviour that a platform AudioAttributes is built from. */
package audio;

public final class AppInfo {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatializationBehavior;

    public AppInfo(int contentType, int flags, int usage, int capturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
