/*
 * Stand-in for Sketch's FileDataSource under the renamed name that the app's merged code uses
 * (app.source.FileImageSource): an image read from a file.
 */
package app.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileImageSource implements ImageSource {

    public final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }
}
