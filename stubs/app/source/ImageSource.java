/*
 * Stand-in for Sketch's DataSource under the renamed name that the app's merged code uses
 * (app.source.ImageSource): where an image's bytes are read from.
 */
package app.source;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
    InputStream getInputStream() throws IOException;
}
