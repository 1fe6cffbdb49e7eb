/* Stand-in for AndroidX Core FontsContractCompat (Google's repository is not reachable here): builds a Typeface from font files
 * that a font provider returned. No downloadable-font provider exists here, so requests come back with no fonts. */
package androidx.core.provider;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

public class FontsContractCompat {
    private FontsContractCompat() {}

    public static Typeface buildTypeface(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts) {
        for (FontInfo f : fonts) {
            if (f.getResultCode() != 0) continue;
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(f.getUri(), "r", cancellationSignal)) {
                if (pfd == null) continue;
                return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(f.getWeight()).setItalic(f.isItalic()).build();
            } catch (Exception e) {
                // try the next one
            }
        }
        return null;
    }

    public static class FontInfo {
        private final Uri uri;
        private final int ttcIndex, weight, resultCode;
        private final boolean italic;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = uri; this.ttcIndex = ttcIndex; this.weight = weight; this.italic = italic; this.resultCode = resultCode;
        }
        public Uri getUri() { return uri; }
        public int getTtcIndex() { return ttcIndex; }
        public int getWeight() { return weight; }
        public boolean isItalic() { return italic; }
        public int getResultCode() { return resultCode; }
    }
}
