package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.activity.setting.CallSwitchSettingActivity;
import com.dx.ttchat.activity.setting.VideoFpsSettingActivity;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusVideoFps;
import cn.rongcloud.callplus.api.RCCallPlusVideoResolution;

/** Call settings: the voice and video call switches are kept by the server; the picture quality goes to the call client. */
public class CallSettingsTest extends TestApp {
    static JsonObject record(User user) throws Exception {
        String body = new String(new URL(TestServer.start() + "debug/state").openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("users").getAsJsonObject(user.getUser_id());
    }

    @Test
    public void callSwitchesAreSavedOnTheServer() throws Exception {
        User user = logIn();
        int voice = record(user).get("voice_status").getAsInt();
        CallSwitchSettingActivity screen = open(CallSwitchSettingActivity.class);
        Switch video = (Switch) screen.binding.fourth;
        // the switches stand for turning each kind of call off
        video.setChecked(!video.isChecked());
        idle(2);
        int status = video.isChecked() ? 0 : 1;
        assertEquals(status, record(user).get("video_status").getAsInt());
        assertEquals(voice, record(user).get("voice_status").getAsInt());
        assertEquals(status, MyApplication.getInstance().getMyInfo().getVideo_status());
        assertEquals(video.isChecked(), ((Switch) open(CallSwitchSettingActivity.class).binding.fourth).isChecked());
    }

    @Test
    public void pictureQualityIsKeptAndGivenToTheCallClient() throws Exception {
        logIn();
        VideoFpsSettingActivity screen = open(VideoFpsSettingActivity.class);
        ((TextView) screen.binding.resolution1280Text).performClick();
        ((TextView) screen.binding.fps30Text).performClick();
        ((android.widget.Button) screen.binding.confirmButton).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("1280*720", MMKV.defaultMMKV().decodeString("VideoResolution"));
        assertEquals(30, MMKV.defaultMMKV().decodeInt("VideoFps"));
        assertEquals(RCCallPlusVideoResolution.RESOLUTION_720_1280, RCCallPlusClient.getInstance().getVideoConfig().getVideoResolution());
        assertEquals(RCCallPlusVideoFps.Fps_30, RCCallPlusClient.getInstance().getVideoConfig().getVideoFps());
    }
}
