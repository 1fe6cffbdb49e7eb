/*
 * Told how far an asset transfer has come: bytes done of the total (-1 when unknown).
 */
package transfer;

public interface TransferObserver {
    void onProgress(long bytesDone, long totalBytes);
}
