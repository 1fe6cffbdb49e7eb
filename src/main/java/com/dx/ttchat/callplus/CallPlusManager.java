/*
 * Lazily created singleton that sets up the call SDK once, registers its result and event
 * listeners and applies video settings read from MMKV. It also starts and stops the SDK's audio
 * routing and keeps the system AudioManager. initCallPlus and initAudioRoute are guarded by flags
 * so repeat calls do nothing, and releaseAudioRoute clears its flag so audio routing can be
 * started again.
 */
package com.dx.ttchat.callplus;

import android.content.Context;
import android.media.AudioManager;

import cn.rongcloud.callplus.api.RCCallPlusAudioRouteClient;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusConfig;
import cn.rongcloud.callplus.api.RCCallPlusVideoConfig;
import cn.rongcloud.callplus.api.RCCallPlusVideoFps;
import cn.rongcloud.callplus.api.RCCallPlusVideoResolution;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.util.AppLogger;
import com.tencent.mmkv.MMKV;

public final class CallPlusManager {

    public static CallPlusManager instance;

    public boolean initialized;

    public boolean audioRouteInited;

    public AudioManager audioManager;

    public AudioDeviceChangeListener audioDeviceCallback;

    public CallListenerImpl resultListener;

    public CallEventListener eventListener;

    /**
     * Written by CallEventListener when a call ends, so it holds the id of the most recently ended
     * call.
     */
    public static String currentCallId;

    /**
     * On first use this builds the listeners and gives the event listener this manager as host in
     * mode 0, which that listener's summary handling relies on when it casts host to
     * CallPlusManager.
     */
    public static CallPlusManager getInstance() {
        if (instance == null) {
            CallPlusManager clone = new CallPlusManager();
            clone.initialized = false;
            clone.audioRouteInited = false;
            clone.audioDeviceCallback = new AudioDeviceChangeListener();
            clone.resultListener = new CallListenerImpl();
            clone.eventListener = new CallEventListener(clone, 0);

            instance = clone;
        }

        return instance;
    }

    public final void initAudioRoute() {
        if (!audioRouteInited) {
            audioRouteInited = true;
            RCCallPlusAudioRouteClient.getInstance().init(MyApplication.getmAppContext());
            // The AudioManager is fetched lazily here and in releaseAudioRoute, so whichever
            // method runs first creates it.
            if (audioManager == null) {
                audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            }
        }
    }

    public final void releaseAudioRoute() {
        if (audioManager == null) {
            audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }

        // The device callback is unregistered every time, before the audioRouteInited check; the
        // route listener is cleared before unInit so no route change is delivered during teardown.
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        if (audioRouteInited) {
            RCCallPlusAudioRouteClient.getInstance().setOnAudioRouteChangedListener(null);
            RCCallPlusAudioRouteClient.getInstance().unInit();
            audioRouteInited = false;
        }
    }

    // 创建rongcloudsdk
    public final void initCallPlus() {
        if (!initialized) {
            initialized = true;

            // 参数设置
            boolean enableEncoderTexture = true;
            // The SDK is configured to use texture input for the video encoder.
            RCCallPlusConfig config = RCCallPlusConfig.Builder.create().enableEncoderTexture(enableEncoderTexture).build();
            RCCallPlusClient.getInstance().init(config);

            // 注册监听
            RCCallPlusClient.getInstance().setCallPlusResultListener(resultListener);
            RCCallPlusClient.getInstance().setCallPlusEventListener(eventListener);

            // 画面设置 MMKV 储存
            MMKV mmkv = MMKV.defaultMMKV();
            // MMKV returns null for a missing string and 0 for a missing int, so with nothing
            // saved the defaults below apply: 720_960 and 24 fps.
            String resolution = mmkv.decodeString("VideoResolution");
            int fps = mmkv.decodeInt("VideoFps");

            RCCallPlusVideoResolution rcResolution = RCCallPlusVideoResolution.RESOLUTION_720_960;

            // Saved strings map to SDK resolutions; "960*720", null or any unknown string keeps
            // 720_960, while "1280*720", for example, selects 720_1280.
            if ("800*480".equals(resolution)) {
                rcResolution = RCCallPlusVideoResolution.RESOLUTION_480_848;
            } else if (!"960*720".equals(resolution)) {
                if ("1280*720".equals(resolution)) {
                    rcResolution = RCCallPlusVideoResolution.RESOLUTION_720_1280;
                } else if ("1920*1080".equals(resolution)) {
                    rcResolution = RCCallPlusVideoResolution.RESOLUTION_1080_1920;
                }
            }


            RCCallPlusVideoFps rcFps = RCCallPlusVideoFps.Fps_24;

            // Only 15, 24 and 30 are recognised; 0 or any other value such as 60 keeps Fps_24.
            if (fps == 15) {
                rcFps = RCCallPlusVideoFps.Fps_15;
            } else if (fps == 24) {
                rcFps = RCCallPlusVideoFps.Fps_24;
            } else if (fps == 30) {
                rcFps = RCCallPlusVideoFps.Fps_30;
            }

            RCCallPlusVideoConfig videoConfig = RCCallPlusVideoConfig.Builder.create()
                    .setVideoResolution(rcResolution)
                    .setVideoFps(rcFps)
                    .build();

            // The video config is applied after init and listener registration, so it is only ever
            // set on an initialised client.
            RCCallPlusClient.getInstance().setVideoConfig(videoConfig);
            AppLogger.log("CALL  Init");
        }
    }
}
