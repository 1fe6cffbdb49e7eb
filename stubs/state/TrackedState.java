/* Stand-in for a Compose runtime state record (served only from Google's repository) under the
 * renamed name app.upload.OssUploader's state-change chain check imports: a state whose current
 * value object is compared by identity with a snapshot taken earlier. */
package state;

public interface TrackedState {
    Object getCurrent();
}
