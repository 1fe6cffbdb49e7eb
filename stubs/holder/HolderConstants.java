/* Stand-in for Compose runtime's thread map (served only from Google's repository) under the
 * renamed name app.upload.OssUploader imports: the empty map a per-thread slot starts from. */
package holder;

public final class HolderConstants {
    private HolderConstants() {
    }

    public static final CallHistoryItemHolder EMPTY = new CallHistoryItemHolder(0, new long[0], new Object[0]);
}
