/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the completed callback
 * of a request, the same type as osscallback.OssCompletedCallback. */
package completion

typealias CompletionCallback = osscallback.OssCompletedCallback
