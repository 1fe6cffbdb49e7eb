/* Stand-in for Sketch (me.panpf.sketch, an image loader not served here), with the short member
 * names the app calls: b(context) is the one Sketch of the application (Sketch.with), a its
 * Configuration. Images are displayed by SketchImageView through Glide. */
package me.panpf.sketch;

import android.content.Context;

public final class Sketch {
    private static volatile Sketch instance;

    public final Configuration a;

    private Sketch(Context context) {
        this.a = new Configuration(context);
    }

    public static Sketch b(Context context) {
        Sketch sketch = instance;
        if (sketch == null) {
            synchronized (Sketch.class) {
                sketch = instance;
                if (sketch == null) {
                    sketch = new Sketch(context);
                    instance = sketch;
                }
            }
        }
        return sketch;
    }
}
