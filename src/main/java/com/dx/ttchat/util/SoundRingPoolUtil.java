/*
 * Singleton holding the ring, loop, dial and busy sample ids of a second SoundPool. playRingtone
 * uses the same play-or-load pattern as SoundPoolUtil, and the shared listener plays each sample
 * once it has loaded.
 */
package com.dx.ttchat.util;

import android.media.SoundPool;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;

/**
 * @desc 播放提示音
 */
public final class SoundRingPoolUtil {
    public SoundPool soundPool;

    public MyApplication app;

    public SoundPoolLoadListener loadListener;

    public boolean ringSoundLoaded;
    public int ringSoundId;

    public boolean loopSoundLoaded;    // 循环播放的声音已经加载
    public int loopSoundId;

    public boolean dialSoundLoaded;
    public int dialSoundId;

    public boolean busySoundLoaded;
    public int busySoundId;

    /**
     * Stream id of the looping sound, written by the load listener; it is static, so it is shared
     * beyond the instance.
     */
    public static int ringStreamId;
    public static volatile SoundRingPoolUtil instance;

    public static SoundRingPoolUtil getInstance() {
        if (instance == null) {
            synchronized (SoundRingPoolUtil.class) {
                SoundRingPoolUtil util = new SoundRingPoolUtil();
                // Type 1 makes the shared listener cast its owner to this class.
                util.loadListener = new SoundPoolLoadListener(util, 1);
                instance = util;
            }
        }
        return instance;
    }

    /** 播放提示音 */
    public void playRingtone() {
        // Only dialSoundId is used here, and the sample loaded into it is the notify resource. A
        // call made while a load is still pending does nothing.
        if (dialSoundId > 0 && dialSoundLoaded) {
            int streamId = soundPool.play(dialSoundId, 1f, 1f, 1, 0, 1f);
            if (streamId > 0) {
                return;
            }
            // 失败就需要重新 load
            dialSoundId = 0;
        }
        if (dialSoundId == 0) {
            dialSoundId = soundPool.load(app, R.raw.notify, 1);
            soundPool.setOnLoadCompleteListener(loadListener);
        }
    }

}
