/* Stand-in for Sketch's SketchImageView (me.panpf.sketch, not served here): displayImage shows an
 * image by uri (through Glide); c(listener) displays the last image again (Sketch's redisplay),
 * telling the listener first when it is a RedisplayListener, and answers false when nothing was
 * displayed yet. */
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import me.panpf.sketch.request.RedisplayListener;
import me.panpf.sketch.viewfun.FunctionCallbackView;

public class SketchImageView extends FunctionCallbackView {
    private String uri;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayImage(String uri) {
        this.uri = uri;
        Glide.with(this).load(uri).into(this);
    }

    public boolean c(Object listener) {
        if (uri == null) {
            return false;
        }
        if (listener instanceof RedisplayListener) {
            ((RedisplayListener) listener).onPreCommit(uri);
        }
        displayImage(uri);
        return true;
    }
}
