/* Stand-in for AndroidX Core InputContentInfoCompat (Google's repository is not reachable here): wraps the platform
 * InputContentInfo (content an input method commits, such as an image). */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private final InputContentInfo info;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) { info = new InputContentInfo(contentUri, description, linkUri); }
    private InputContentInfoCompat(InputContentInfo info) { this.info = info; }

    public static InputContentInfoCompat wrap(Object inputContentInfo) {
        return inputContentInfo == null ? null : new InputContentInfoCompat((InputContentInfo) inputContentInfo);
    }

    public Uri getContentUri() { return info.getContentUri(); }
    public ClipDescription getDescription() { return info.getDescription(); }
    public Uri getLinkUri() { return info.getLinkUri(); }
    public void requestPermission() { info.requestPermission(); }
    public void releasePermission() { info.releasePermission(); }
    public Object unwrap() { return info; }
}
