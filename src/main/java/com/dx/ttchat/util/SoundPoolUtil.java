/*
 * Singleton that plays the click and notification sounds through a SoundPool. Each play method
 * plays an already loaded sample directly. Otherwise it starts a load and registers the shared
 * SoundPoolLoadListener, which plays the sample once loading succeeds.
 */
package com.dx.ttchat.util;

import android.media.SoundPool;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;

/**
 * @desc 使用 SoundPool 播放短音效
 */
public final class SoundPoolUtil {
    public SoundPool soundPool;

    public MyApplication app;

    public SoundPoolLoadListener loadListener;

    public boolean clickSoundLoaded;
    public int clickSoundId;

    public boolean secondSoundLoaded;
    public int secondSoundId;

    public boolean notifySoundLoaded;     // 通知声音已经加载
    public int notifySoundId;

    public static volatile SoundPoolUtil instance;

    /**
     * Builds the instance with a type-0 listener that points back at it, so load callbacks update
     * this object's ids and flags.
     */
    public static SoundPoolUtil getInstance() {
        if (instance == null) {
            synchronized (SoundPoolUtil.class) {
                SoundPoolUtil util = new SoundPoolUtil();
                util.loadListener = new SoundPoolLoadListener(util, 0);
                instance = util;
            }
        }
        return instance;
    }

    /**  播放点击音 */
    public void playClickSound() {
        // A non-zero id whose loaded flag is still unset means a load is in progress. The method
        // then does nothing, and the listener plays the sound when loading finishes.
        if (clickSoundId > 0 && clickSoundLoaded) {
            int streamId = soundPool.play(clickSoundId, 0.8f, 0.8f, 1, 0, 1f);
            // SoundPool.play returns 0 when it fails, so a positive stream id means the sound
            // started.
            if (streamId > 0) {
                return;
            }
            // 失败就需要重新 load
            clickSoundId = 0;
        }
        if (clickSoundId == 0) {
            clickSoundId = soundPool.load(app, R.raw.click_sound, 1);
            soundPool.setOnLoadCompleteListener(loadListener);
        }
    }

    /**  播放通知音 */
    public void playNotifySound() {
        if (notifySoundId > 0 && notifySoundLoaded) {
            int streamId = soundPool.play(notifySoundId, 1f, 1f, 1, 0, 1f);
            if (streamId > 0) {
                return;
            }
            // 失败就需要重新 load
            notifySoundId = 0;
        }
        if (notifySoundId == 0) {
            notifySoundId = soundPool.load(app, R.raw.notify, 1);
            soundPool.setOnLoadCompleteListener(loadListener);
        }
    }
}
