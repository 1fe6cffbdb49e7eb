/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the completed callback
 * of a request (osscallback.OssCompletedCallback). */
package completion;

public interface CompletionCallback extends osscallback.OssCompletedCallback {
}
