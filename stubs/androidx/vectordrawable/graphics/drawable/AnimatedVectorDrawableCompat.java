/* Stand-in for AndroidX AnimatedVectorDrawableCompat (Google's repository is not reachable here; Coil uses it): the
 * platform AnimatedVectorDrawable inflated from the same XML. */
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimatedVectorDrawableCompat extends DrawableWrapper implements Animatable2Compat {
    private final ArrayList<AnimationCallback> mCallbacks = new ArrayList<>();

    AnimatedVectorDrawableCompat(Drawable d) { super(d); }

    public static AnimatedVectorDrawableCompat createFromXmlInner(Context context, Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        return new AnimatedVectorDrawableCompat(Drawable.createFromXmlInner(r, parser, attrs, theme));
    }

    @Override public void start() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
        for (AnimationCallback c : new ArrayList<>(mCallbacks)) c.onAnimationStart(this);
    }
    @Override public void stop() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
        for (AnimationCallback c : new ArrayList<>(mCallbacks)) c.onAnimationEnd(this);
    }
    @Override public boolean isRunning() { return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning(); }
    @Override public void registerAnimationCallback(AnimationCallback callback) { mCallbacks.add(callback); }
    @Override public boolean unregisterAnimationCallback(AnimationCallback callback) { return mCallbacks.remove(callback); }
    @Override public void clearAnimationCallbacks() { mCallbacks.clear(); }
}
