/* Stand-in for ExoPlayer's C.UUID_NIL as the app names it (le.SchemeIds.SCHEME_UUID; ExoPlayer is
 * served only from Google's repository): the nil UUID, the DRM scheme of a session that has none. */
package le;

import java.util.UUID;

public final class SchemeIds {
    private SchemeIds() {
    }

    public static final UUID SCHEME_UUID = new UUID(0L, 0L);
}
