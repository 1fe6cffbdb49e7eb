/* Stand-in for Coil's ImageLoader type under the renamed name app.upload.OssUploader imports (the
 * app's copy of Coil's internals); the uploader only tests whether one is still referenced. */
package loader;

public interface ImageLoader {
}
