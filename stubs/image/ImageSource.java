/*
 * Stand-in for Sketch's DataSource (me.panpf.sketch.datasource; the library isn't served here)
 * under the renamed name the app imports: where an image's bytes come from. Each call of
 * getInputStream opens a new stream from the start.
 */
package image;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ImageSource {
    public abstract InputStream getInputStream() throws IOException;

    /** A source reading a file. */
    public static ImageSource ofFile(final File file) {
        return new ImageSource() {
            @Override
            public InputStream getInputStream() throws IOException {
                return new FileInputStream(file);
            }
        };
    }

    /** A source reading bytes already in memory. */
    public static ImageSource ofBytes(final byte[] data) {
        return new ImageSource() {
            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(data);
            }
        };
    }
}
