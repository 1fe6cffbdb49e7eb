/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the parser of an
 * upload's answer (status, request id, the stored object's URL), the same type as
 * ossinternal.ObjectResponseParser. */
package request

typealias ResponseParser = ossinternal.ObjectResponseParser
