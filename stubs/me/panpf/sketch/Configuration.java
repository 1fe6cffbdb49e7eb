/* Stand-in for Sketch's Configuration (me.panpf.sketch, not served here): the application context
 * and the parts Sketch is set up with; s is the image orientation corrector, null until the app
 * sets one. */
package me.panpf.sketch;

import android.content.Context;

public final class Configuration {
    public final Context context;
    /** The image orientation corrector. */
    public Object s;

    public Configuration(Context context) {
        this.context = context.getApplicationContext();
    }
}
