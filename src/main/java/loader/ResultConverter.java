/*
 * Turns what a loader read (the first line of the source at uri) into its result.
 */
package loader;

import android.net.Uri;

import java.io.IOException;

public interface ResultConverter {
    Object readFirstLine(Uri uri, LineReader lineReader) throws IOException;
}
