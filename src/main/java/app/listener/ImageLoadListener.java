/*
 * Image request callbacks shared by two screens, with the host stored as BaseActivity and cast
 * according to mode. Mode 0 expects a BlurVideoActivity and a Drawable result, and other modes
 * expect a ShowPicAnimationActivity and a File result. Both callbacks always return false, which,
 * as in Glide's RequestListener, leaves the target's normal handling in place.
 */
package app.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import app.request.ImageRequestListener;
import com.bumptech.glide.load.DataSource;
import app.task.TaskRunnable;
import toast.ToastUtil;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.BlurVideoActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;

import java.io.File;

/**
 * Image load callbacks of BlurVideoActivity (mode 0) and ShowPicAnimationActivity (other modes).
 */
public final class ImageLoadListener implements ImageRequestListener {

    public final int mode;
    public final BaseActivity host;

    public ImageLoadListener(final BaseActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onLoadFailed(final GlideException e, final Object model,
            final com.bumptech.glide.request.target.Target target, final boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // Failures of the mode 0 load are silent; only the other mode shows a toast.
                return false;
            }
            default: {
                ToastUtil.show("\u4e0b\u8f7d\u5931\u8d25");  // "download failed"
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(final Object resource, final Object model,
            final com.bumptech.glide.request.target.Target target, final DataSource dataSource, final boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                // The loaded drawable is not used here. The listener schedules a TaskRunnable
                // carrying this listener and code 22 on the content view, 300 ms later, so the
                // follow-up runs after this callback returns.
                Drawable drawable = (Drawable) resource;
                BlurVideoActivity act = (BlurVideoActivity) this.host;
                Runnable tmpRunnable = new TaskRunnable(this, 22);
                act.binding.contentView.postDelayed(tmpRunnable, 300L);
                return false;
            }
            default: {
                // This mode must be attached to a file download request, or the cast fails. The
                // activity is notified that the download finished before it receives the file's
                // absolute path.
                File file = (File) resource;
                ShowPicAnimationActivity act = (ShowPicAnimationActivity) this.host;
                ShowPicAnimationActivity.onDownloadFinished(act);
                ShowPicAnimationActivity.handleDownloadedFile(act, file.getAbsolutePath());
                return false;
            }
        }
    }
}
