/*
 * The default live-offset configuration, made with the offset the media decides.
 */
package history;

public class DefaultConfig extends CallHistoryItemHolder {
    public DefaultConfig(long targetOffsetMs) {
        super(targetOffsetMs);
    }
}
