/* Stand-in for a type of an outside library under the renamed name app.upload.OssUploader imports
 * (its role 3 keeps one as it is, calling none of its members). */
package entry;

public interface EntryKey {
}
