/*
 * The app's copy of DKPlayer's TextureRenderView: a TextureView that hands its surface to the
 * player (callback, the app's TaggedHolder) once available, and measures itself by the video's size,
 * rotation and scale type with DKPlayer's MeasureHelper.
 */
package dr;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import app.core.TaggedHolder;
import xyz.doikki.videoplayer.render.MeasureHelper;

public class VideoView2 extends TextureView implements TextureView.SurfaceTextureListener {
    public TaggedHolder callback;
    public final View view = this;

    private final MeasureHelper measureHelper = new MeasureHelper();
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    public VideoView2(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    /** The video's size, for measuring. */
    public void onSizeChanged(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    public void setScaleType(int scaleType) {
        measureHelper.setScreenScale(scaleType);
        requestLayout();
    }

    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (surfaceTexture != null) {
            setSurfaceTexture(surfaceTexture);
            return;
        }
        surfaceTexture = texture;
        surface = new Surface(texture);
        if (callback != null) {
            callback.setOutputSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
