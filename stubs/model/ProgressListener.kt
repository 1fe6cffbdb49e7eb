/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the upload progress
 * callback, the same type as osscallback.OssProgressCallback. */
package model

typealias ProgressListener = osscallback.OssProgressCallback
