/*
 * Told of a decode's progress: each progress value, progress with its info and detail, and the
 * decoded result.
 */
package process;

import app.core.TaggedHolder;
import progress.ProgressDetail;
import progress.ProgressInfo;

public interface ProcessCallback {
    void onProgressUpdate(long progress);

    void onDecodeProgress(TaggedHolder decodeEvent, ProgressInfo info, ProgressDetail detail);

    void sendDecodedMessage(TaggedHolder decodeEvent);
}
