/*
 * Writes decoded data (an image resource) to a file. encodeFlag says how the encoder treats the
 * data for the given options (1: the source data is written as it is); encode writes the data and
 * says whether the file was written.
 */
package encoder;

import java.io.File;

public interface FileEncoder {
    int encodeFlag(EncodeOptions options);

    boolean encode(Object data, File file, EncodeOptions options);
}
