/* Stand-in for ZXing's LuminanceSource under the renamed name the app's binarizer code uses
 * (scan.ImageSource): the served com.google.zxing.LuminanceSource, whose rows and matrix of greyscale
 * values a subclass supplies. */
package scan;

import com.google.zxing.LuminanceSource;

public abstract class ImageSource extends LuminanceSource {
    protected ImageSource(int width, int height) {
        super(width, height);
    }
}
