/* Stand-in for AndroidX VectorDrawableCompat (Google's repository is not reachable here; Coil uses it): the platform
 * VectorDrawable inflated from the same XML. */
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VectorDrawableCompat extends DrawableWrapper {
    VectorDrawableCompat(Drawable d) { super(d); }

    public static VectorDrawableCompat createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return new VectorDrawableCompat(Drawable.createFromXmlInner(r, parser, attrs, theme));
    }
}
