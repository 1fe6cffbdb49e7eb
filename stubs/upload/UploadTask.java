/* Stand-in for the face verification SDK's upload task (Alibaba Cloud real-person verification,
 * its uploader renamed into the package "upload"): one picture waiting to go to object storage. */
package upload;

import com.dtf.face.config.OSSConfig;

public class UploadTask {
    public final int id;
    public final String path;
    public final String localPath;
    public final byte[] data;
    public final OSSConfig ossConfig;

    public UploadTask(int id, String path, String localPath, byte[] data, OSSConfig ossConfig) {
        this.id = id;
        this.path = path;
        this.localPath = localPath;
        this.data = data;
        this.ossConfig = ossConfig;
    }
}
