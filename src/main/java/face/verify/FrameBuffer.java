/*
 * Holds the latest camera frame as YUV bytes with its size and rotation, together with a face
 * image and face attributes, in one shared instance. convertYuvToBitmap turns the frame into a
 * rotated, horizontally mirrored bitmap at about half resolution. The result is cached, so later
 * calls return the same bitmap until reset recycles it and clears all frame data. describeAttrs
 * prints the attribute list as a bracketed, comma-separated string.
 */
package face.verify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import imaging.ImageUtils;

import com.dtf.toyger.base.algorithm.TGFaceAttr;
import com.dtf.toyger.base.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** Singleton holding camera frame data and face attributes */
public final class FrameBuffer {
    public ArrayList<ToygerFaceAttr> faceAttrList;
    public byte[]                    faceImage;
    public ToygerFaceAttr            faceAttr;
    public byte[]                    yuvData;
    public int                       width;
    public int                       height;
    public int                       rotation;
    public static final FrameBuffer  INSTANCE = new FrameBuffer();
    public Bitmap                    cachedBitmap;

    public FrameBuffer() {
        this.cachedBitmap = null;
    }

    public final synchronized Bitmap convertYuvToBitmap(int width, int height, int rotation, byte[] data) {
        // A cached bitmap is returned as is, and the arguments are ignored until reset clears it.
        if (this.cachedBitmap != null) {
            return this.cachedBitmap;
        }

        // Null data or a zero width or height gives null without touching the cache.
        if (data != null && width != 0 && height != 0) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // Format 17 is ImageFormat.NV21. The whole frame is compressed to JPEG at quality
                // 100 so BitmapFactory can decode it.
                YuvImage image = new YuvImage(data, 17, width, height, null);
                Rect rect = new Rect(0, 0, width, height);
                image.compressToJpeg(rect, 100, baos);
                byte[] byteArray = baos.toByteArray();

                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the JPEG size, and the sample size targets half of
                // each side. For example, a 1280x720 frame aims at 640x360.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

                int reqWidth = options.outWidth / 2;
                int reqHeight = options.outHeight / 2;
                options.inSampleSize = ImageUtils.calculateInSampleSize(options, reqWidth, reqHeight);
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;

                Bitmap original = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                if (original != null) {
                    Matrix rotateMatrix = new Matrix();
                    rotateMatrix.setRotate(rotation);
                    Bitmap rotated = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), rotateMatrix, false);

                    Matrix mirrorMatrix = new Matrix();
                    // This matrix scales x by -1, which mirrors the rotated image left to right.
                    mirrorMatrix.setValues(new float[]{ -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F });
                    Bitmap mirrored = Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), mirrorMatrix, true);

                    // The intermediate bitmaps are recycled unless createBitmap returned the same
                    // object, so the mirrored bitmap stays valid.
                    if (rotated != mirrored) rotated.recycle();
                    if (original != mirrored && !original.isRecycled()) original.recycle();

                    this.cachedBitmap = mirrored;
                }
            } catch (Exception ignored) {
            }

            // Any decode failure is swallowed, so this returns null when nothing was cached.
            return this.cachedBitmap;
        } else {
            return null;
        }
    }

    /**
     * Empties the old attribute list and replaces it with a new one. Recycling the cached bitmap
     * lets the next conversion build a fresh one.
     */
    public final void reset() {
        if (this.faceAttrList != null) {
            this.faceAttrList.clear();
        }

        this.faceAttrList = new ArrayList();
        this.faceImage = null;
        this.faceAttr = null;
        this.yuvData = null;

        try {
            Bitmap bitmap = this.cachedBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            this.cachedBitmap = null;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Gives "[]" when the list is null or empty, otherwise each attribute's toString joined by
     * commas.
     */
    public final String describeAttrs() {
        StringBuilder sb = new StringBuilder("[");
        if (this.faceAttrList != null) {
            for (int i = 0; i < this.faceAttrList.size(); ++i) {
                TGFaceAttr faceAttr = (ToygerFaceAttr) this.faceAttrList.get(i);
                if (i != 0) sb.append(",");
                sb.append(faceAttr.toString());
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
