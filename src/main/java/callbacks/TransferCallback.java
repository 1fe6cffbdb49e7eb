/* Told of an upload's progress (bytes sent of the total), its success (with the service's answer)
 * and its failure. */
package callbacks;

import transfer.TransferException;

public interface TransferCallback {
    void onProgress(long sent, long total);

    void onSuccess(String response);

    void onFailure(TransferException error);
}
