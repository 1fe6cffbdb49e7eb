/*
 * Reveals an image message when it runs. It clears the short-press flag, schedules the activity's
 * stopStepTask for one second later, loads the image with Glide, and swaps the cover layout for
 * the content layout. It then marks the message as destroyed for the current user, both locally
 * and on the server. The server reply goes to MessageExpansionCallback, which redraws the message.
 */
package app.listener;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dx.ttchat.activity.BlurImgActivity;
import com.dx.ttchat.callplus.CallPlusListener;
import com.tencent.mmkv.MMKV;

import io.rong.common.FileUtils;
import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;

import java.util.HashMap;

public final class BlurImageRunnable implements Runnable {

    public final BlurImgActivity activity;

    public BlurImageRunnable(BlurImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isShortPress = false;

        long now = System.currentTimeMillis();

        activity.handler.postDelayed(activity.stopStepTask, 1000L);

        // The message content must be an ImageMessage, or this cast throws before anything is
        // shown.
        ImageMessage imgMsg = (ImageMessage) activity.imMessage.getContent();

        // Prefer the local copy of the image when it exists
        Uri uri = FileUtils.isFileExistsWithUri(activity, imgMsg.getLocalUri()) ? imgMsg.getLocalUri()
                : imgMsg.getRemoteUri();
        RequestBuilder builder = Glide.with((AppCompatActivity) BlurImgActivity.getActivityContext(activity)).asBitmap()
                .load(uri);
        builder.into(new CallPlusListener(this, 2));

        ((ConstraintLayout) activity.binding.label3).setVisibility(View.GONE);
        ((ConstraintLayout) activity.binding.label1).setVisibility(View.VISIBLE);

        MMKV kv = MMKV.defaultMMKV();
        String userId = kv.decodeString("userId");

        // Mark the message as destroyed for the current user and as shown
        HashMap<String, String> expansion = new HashMap<>();
        // The per-user key embeds the userId stored in MMKV, so each viewer gets a separate
        // destroy flag on the same message.
        expansion.put("is_destroy_" + userId, "1");
        expansion.put("is_shine", "1");

        // The same map is set on the local message before the server update, so the local copy
        // carries both flags at once.
        activity.message.setExpansion(expansion);

        RongIMClient client = RongIMClient.getInstance();
        client.updateMessageExpansion(expansion, activity.message.getUId(), new MessageExpansionCallback(this));
    }
}
