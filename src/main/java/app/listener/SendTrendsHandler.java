/*
 * SendTrendsActivity's helper for two things. As the emoji panel's observer it writes each tapped
 * emoji into the post text at the cursor (EmojiView.DELETE removes the character before it). As
 * the completed callback of the video upload (uploadVideo) it keeps the video's object key in
 * draftTitle, then uploads the cover picture (videoKey, the saved thumbnail) with this same
 * callback and keeps its key in draftContent; once both are stored the post goes on to the word
 * check (checkBannedKeyword), which builds the media urls from those two keys. A failed upload
 * closes the progress dialog and says so.
 */
package app.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.view.EmojiView;

import osscallback.OssCompletedCallback;
import ossmodel.OssRequest;
import toast.ToastUtil;

public final class SendTrendsHandler implements Observer<String>, OssCompletedCallback {
    public final SendTrendsActivity activity;
    /** True once the video itself is stored; the next success is the cover's. */
    private boolean videoStored;

    public SendTrendsHandler(SendTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String emoji) {
        if (emoji == null) {
            return;
        }
        EditText text = (EditText) activity.binding.timeText;
        if (EmojiView.DELETE.equals(emoji)) {
            text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        Editable editable = text.getText();
        int start = Math.max(text.getSelectionStart(), 0);
        int end = Math.max(text.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    @Override
    public void onSuccess(Object request, Object result) {
        String key = request instanceof OssRequest ? ((OssRequest) request).getObjectKey() : null;
        activity.log_w("send video file ok, objectKey = " + key);
        if (!videoStored) {
            videoStored = true;
            activity.draftTitle = key;
            String cover = activity.videoKey;
            if (!TextUtils.isEmpty(cover)) {
                activity.sendFileToOss("trend", cover, this);
                return;
            }
        } else {
            activity.draftContent = key;
        }
        activity.runOnUiThread(() -> {
            activity.cancelProgressDialog();
            activity.checkBannedKeyword();
        });
    }

    @Override
    public void onFailure(Object request, Exception clientException, Exception serviceException) {
        activity.log_w("send video file fail");
        if (clientException != null) {
            activity.log_w("clientExcepion =" + clientException.getMessage());
        }
        if (serviceException != null) {
            activity.log_w("serviceException =" + serviceException.getMessage());
        }
        activity.runOnUiThread(() -> {
            activity.cancelProgressDialog();
            ToastUtil.showToast("视频上传失败，请重试");
        });
    }
}
