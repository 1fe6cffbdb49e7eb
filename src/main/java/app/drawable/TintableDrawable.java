/*
 * Abstract Drawable base that also takes on the AndroidX TintAwareDrawable tint methods for
 * subclasses.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public abstract class TintableDrawable extends Drawable implements TintAwareDrawable {
}
