/* Stand-in for Glide's ImageReader under the renamed name app.upload.OssUploader implements (the
 * app's copy of Glide's internals): decodes a bitmap and reads its header from a rewindable
 * source. */
package worker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface WorkerCallback {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /** Stops the buffer from growing further (the mark limit becomes the current buffer size). */
    void resetStreamLength();

    int getOrientation() throws IOException;

    ImageType getImageType() throws IOException;
}
