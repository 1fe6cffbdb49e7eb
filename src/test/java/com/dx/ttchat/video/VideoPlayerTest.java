package com.dx.ttchat.video;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.activity.VideoPlayerActivity;

import org.junit.Test;

import xyz.doikki.videoplayer.player.VideoView;

/** The video player plays the video it is given, and its back button closes it. */
public class VideoPlayerTest extends TestApp {
    @Test
    public void playsTheGivenVideoAndBackCloses() {
        logIn();
        VideoPlayerActivity player = open(VideoPlayerActivity.class, new Intent()
                .setClassName("com.dx.ttchat", VideoPlayerActivity.class.getName())
                .putExtra("url", TestServer.start() + "video/trend_1.mp4"));
        assertTrue(((VideoView) player.binding.third).isPlaying());
        ((View) player.binding.second).performClick();
        assertTrue(player.isFinishing());
    }
}
