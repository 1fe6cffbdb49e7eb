/*
 * The distribution channel as the analytics SDK is told it: the app's channel, or "unknown" when
 * the package carries none.
 */
package env;

public final class ChannelMapper {
    private ChannelMapper() {
    }

    public static String map(String channel) {
        return channel == null || channel.trim().isEmpty() ? "unknown" : channel.trim();
    }
}
