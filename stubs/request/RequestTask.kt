/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the handle of a
 * submitted request, the same type as ossinternal.OssAsyncTask. */
package request

typealias RequestTask = ossinternal.OssAsyncTask
