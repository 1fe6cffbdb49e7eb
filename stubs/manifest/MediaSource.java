/* Stand-in for ExoPlayer's DASH RangedUri (served only by Google's repository) under the renamed name
 * the app uses (manifest.MediaSource): a byte range (length -1: to the end) of a URI resolved against
 * a base. */
package manifest;

import android.net.Uri;

public final class MediaSource {
    public final long start;
    public final long length;
    private final String referenceUri;

    public MediaSource(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    public Uri resolveUri(String baseUri) {
        if (baseUri == null || baseUri.isEmpty() || Uri.parse(referenceUri).isAbsolute()) {
            return Uri.parse(referenceUri);
        }
        return Uri.parse(java.net.URI.create(baseUri).resolve(referenceUri).toString());
    }
}
