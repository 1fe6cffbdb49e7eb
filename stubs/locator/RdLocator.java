/* Stand-in for the FaceUnity kit's locator of its render bundles (the FaceUnity SDK and its native
 * renderer are not served here): one shared instance that hands out the descriptor of the channel
 * bundle, next to kit.BundleManager's controller bundle; the path is in the kit's graphics folder,
 * where kit.BundleManager loads it from the file system or the app's assets. */
package locator;

import kit.BundlePath;

public final class RdLocator {
    public static final RdLocator singleton = new RdLocator();

    private static final String CHANNEL_PATH = "graphics/channel.bundle";

    private RdLocator() {
    }

    /** The descriptor of the channel bundle. */
    public BundlePath channelBundle() {
        return new BundlePath("channel", CHANNEL_PATH);
    }
}
