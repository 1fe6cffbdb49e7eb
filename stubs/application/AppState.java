/* Stand-in for a type of an outside library under the renamed name app.upload.OssUploader imports
 * (its role 4 keeps one as it is, calling none of its members). */
package application;

public interface AppState {
}
