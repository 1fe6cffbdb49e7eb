package com.dx.ttchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.BlurImgActivity;
import com.dx.ttchat.activity.BlurVideoActivity;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.model.User;
import com.dx.ttchat.rong.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

/** Pictures and videos received blurred: their viewers. */
public class BlurMediaTest extends TestApp {
    private static final String PEER = "10001";

    @Test
    public void blurredPictureOpensInTheBlurViewer() throws Exception {
        MyApplication app = MyApplication.getInstance();
        if (app.rongInitTime == 0) {
            app.initRongIM();
        }
        User me = logIn("13655550901");
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        chat.putExtra(RouteUtils.CONVERSATION_TYPE, "private");
        chat.putExtra(RouteUtils.TARGET_ID, PEER);
        ChatActivity screen = open(ChatActivity.class, chat);

        // the received picture's thumbnail, as the IM stores it on the phone
        File thumb = png(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.png");
        Uri uri = Uri.fromFile(thumb);
        Message received = ImCloud.deliver(PEER, me.getId(), ImageMessage.obtain(uri, uri));
        HashMap<String, String> expansion = new HashMap<>();
        expansion.put("is_shine", "1");
        received.setExpansion(expansion);
        idle(3);

        View list = first(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        View bubble = first(list, v -> v.hasOnClickListeners() && v instanceof android.view.ViewGroup
                && first(v, p -> p instanceof ImageView && ((ImageView) p).getDrawable() != null) != null);
        assertNotNull(bubble);
        bubble.performClick();
        idle(1);
        Intent next = nextStarted();
        assertEquals(BlurImgActivity.class.getName(), next.getComponent().getClassName());
        BlurImgActivity viewer = open(BlurImgActivity.class, next);
        idle(2);
        // the blurred capture of the chat behind (a fifth of the screen's width), and the picture in front, blurred
        Bitmap behind = ((BitmapDrawable) viewer.binding.icon1.getDrawable()).getBitmap();
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels / 5, behind.getWidth());
        Bitmap front = ((BitmapDrawable) ((ImageView) viewer.binding.row7).getDrawable()).getBitmap();
        assertEquals(Color.RED, front.getPixel(front.getWidth() / 2, front.getHeight() / 2) | 0xff000000);
    }

    /**
     * No chat code starts the blurred video viewer yet; it is opened here with the received sight
     * message handed over as the app hands the picture's (AppDataCache). Its blurred cover loads,
     * then the local video takes its place.
     */
    @Test
    public void blurredVideoShowsItsCoverThenPlays() throws Exception {
        BlurVideoActivity viewer = openReceivedClip("13655550902");
        idle(2);
        assertEquals("file://" + new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getPath(), viewer.videoUrl);
        assertEquals(View.GONE, viewer.binding.thumbImage.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.videoView.getVisibility());
    }

    /**
     * A press held 600 ms reveals the video and starts its countdown, one second a second after the
     * release; pressing again and holding counts the seconds up each second, to 10, instead of
     * counting them down.
     */
    @Test
    public void holdingTheVideoCountsItsSecondsUp() throws Exception {
        BlurVideoActivity viewer = openReceivedClip("13655550903");
        View video = viewer.binding.touchArea;
        touch(video, MotionEvent.ACTION_DOWN);
        idle(1);
        touch(video, MotionEvent.ACTION_UP);
        assertEquals(8, viewer.secondsLeft);
        idle(2);
        assertEquals("6S", viewer.binding.countdownText.getText().toString());
        touch(video, MotionEvent.ACTION_DOWN);
        idle(5);
        assertEquals("10S", viewer.binding.countdownText.getText().toString());
    }

    /** Logs in a new user, who receives a clip.mp4 sight message, and opens it in the viewer. */
    private static BlurVideoActivity openReceivedClip(String phone) throws Exception {
        User me = logIn(phone);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File clip = new File(dir, "clip.mp4");
        new FileOutputStream(clip).close();
        SightMessage sight = SightMessage.obtain(Uri.fromFile(clip), 5);
        sight.setThumbUri(Uri.fromFile(png(dir, "cover.png")));
        AppDataCache.getInstance().pendingMessage = new UiMessage(ImCloud.deliver(PEER, me.getId(), sight));
        return open(BlurVideoActivity.class);
    }

    private static void touch(View view, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A red picture file, as the IM keeps a received thumbnail on the phone. */
    private static File png(File dir, String name) throws Exception {
        File file = new File(dir, name);
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
