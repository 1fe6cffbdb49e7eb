/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the handle of a
 * submitted request (ossinternal.OssAsyncTask). */
package request;

import java.util.concurrent.Future;

public class RequestTask extends ossinternal.OssAsyncTask {
    public RequestTask() {
        super();
    }

    public RequestTask(Future<?> future) {
        super(future);
    }
}
