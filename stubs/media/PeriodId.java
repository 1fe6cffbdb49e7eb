/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.PeriodId is MediaSource.MediaPeriodId: the uid of a period and its window sequence number. */
package media;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        return Objects.equals(periodUid, newPeriodUid) ? this : new PeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId that = (PeriodId) other;
        return Objects.equals(periodUid, that.periodUid) && windowSequenceNumber == that.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid) * 31 + Long.hashCode(windowSequenceNumber);
    }
}
