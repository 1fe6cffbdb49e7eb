/*
 * Callbacks for a batch upload: success or error for each item, by index and path, then the final
 * counts.
 */
package upload;

public interface UploadListener {
    void onFinish(int successCount, int failCount);

    boolean onUploadError(int index, String code, String message, String path);

    boolean onUploadSuccess(int index, String path, String result);
}
