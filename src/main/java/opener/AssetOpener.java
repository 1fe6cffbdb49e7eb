/*
 * Opens an asset of the app for a transfer: the two family ids name what is being sent, the
 * observer hears of progress and the error handler of failures.
 */
package opener;

import assets.AssetHandle;
import handler.ErrorHandler;
import transfer.TransferException;
import transfer.TransferObserver;

public interface AssetOpener {
    AssetHandle openAsset(String familyId1, String familyId2, TransferObserver observer, ErrorHandler errorHandler)
            throws TransferException;
}
