/* Stand-in for Glide's ImageHeaderParserUtils under the renamed name app.upload.OssUploader's
 * image-header reader imports (the app's copy of Glide's internals): asks each header parser in
 * turn (Glide's real ImageHeaderParser; Glide's DefaultImageHeaderParser when the list holds none),
 * rewinding the stream before each, and answers the first known type or orientation. */
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderUtils {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private ImageHeaderUtils() {
    }

    private static List<ImageHeaderParser> parsers(List<?> list) {
        List<ImageHeaderParser> out = new ArrayList<>();
        if (list != null) for (Object o : list) if (o instanceof ImageHeaderParser) out.add((ImageHeaderParser) o);
        if (out.isEmpty()) out.add(new DefaultImageHeaderParser());
        return out;
    }

    private static ArrayPool pool(Object pool) {
        return pool instanceof ArrayPool ? (ArrayPool) pool : new LruArrayPool();
    }

    public static ImageType getType(List<?> list, InputStream is, Object byteArrayPool) throws IOException {
        if (is == null) return ImageType.UNKNOWN;
        is.mark(MARK_READ_LIMIT);
        for (ImageHeaderParser parser : parsers(list)) {
            try {
                ImageType type = parser.getType(is);
                if (type != ImageType.UNKNOWN) return type;
            } finally {
                is.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    public static int getOrientation(List<?> list, InputStream is, Object byteArrayPool) throws IOException {
        if (is == null) return ImageHeaderParser.UNKNOWN_ORIENTATION;
        is.mark(MARK_READ_LIMIT);
        ArrayPool arrayPool = pool(byteArrayPool);
        for (ImageHeaderParser parser : parsers(list)) {
            try {
                int orientation = parser.getOrientation(is, arrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) return orientation;
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
