/* Stand-in for Compose foundation's KeyboardActions (served only from Google's repository) under
 * the renamed name app.upload.OssUploader imports; the uploader only hands it back. */
package keyboard;

public interface KeyboardActions {
}
