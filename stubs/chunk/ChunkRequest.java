/* Stand-in for ExoPlayer's Chunk (served only by Google's repository) under the renamed name the app
 * uses (chunk.ChunkRequest): one piece of media to load, its type and media time span. */
package chunk;

import java.io.IOException;

import loader.CallSettings;

public abstract class ChunkRequest implements CallSettings {
    public final int type;
    public final long startTimeUs;
    public final long endTimeUs;
    protected volatile boolean canceled;

    protected ChunkRequest(int type, long startTimeUs, long endTimeUs) {
        this.type = type;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public abstract void load() throws IOException;
}
