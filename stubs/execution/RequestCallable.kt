/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the callable that sends
 * one request message and reports to the execution context's completed callback, the same type as
 * osstask.OssRequestTask (the upload is a PUT of the bytes to <api base>oss/<key>). */
package execution

typealias RequestCallable = osstask.OssRequestTask
