/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: an upload request
 * (bucket, key, file path or content Uri, callback variables), the same type as
 * ossmodel.PutObjectRequest. */
package model

typealias PutRequest = ossmodel.PutObjectRequest
