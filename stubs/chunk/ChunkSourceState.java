/* Stand-in for ExoPlayer's ChunkSampleStream state (served only by Google's repository) under the
 * renamed name the app uses (chunk.ChunkSourceState): whether loading has ended and the chunk source it
 * loads for (bridge). */
package chunk;

public class ChunkSourceState {
    public boolean ended;
    public Object bridge;

    public ChunkSourceState(Object bridge) {
        this.bridge = bridge;
    }
}
