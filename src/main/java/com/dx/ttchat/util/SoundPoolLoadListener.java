/*
 * Load-complete callback shared by the two sound singletons; soundType picks the owner's class,
 * with 0 casting owner to SoundPoolUtil and any other value to SoundRingPoolUtil. When a sample
 * finishes loading with status 0, the matching loaded flag is set and the sound plays right away.
 * That way the first play request, which only starts a load, still produces sound. On any other
 * status the stored sample id is reset to 0, so the next play call loads it again.
 */
package com.dx.ttchat.util;

import android.media.SoundPool;
import android.util.Log;

/**  音频加载监听 */
public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {
    /**
     * Must be an instance of the class selected by soundType, or the cast in onLoadComplete throws
     * ClassCastException.
     */
    public final Object owner;
    public final int soundType;

    public SoundPoolLoadListener(Object owner, int soundType) {
        this.soundType = soundType;
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // Sample ids are compared only against the owner's fields, so the ids must come from the
        // owner's own pool.
        switch (soundType) {
            case 0:
                Log.w("SoundPoolUtil", "onLoadComplete  sampleId= " + soundId + ", status=" + status);
                SoundPoolUtil self = (SoundPoolUtil) owner;
                if (soundId == 0) {
                    if (status == 0) {
                        self.soundPool.play(0, 1f, 1f, 1, 0, 1f);
                    }
                } else if (soundId == 0) {
                    if (status == 0) {
                        self.soundPool.play(0, 0.1f, 0.1f, 1, -1, 1f);
                    }
                } else if (soundId == self.clickSoundId) {
                    if (status == 0) {
                        self.clickSoundLoaded = true;
                        self.soundPool.play(self.clickSoundId, 0.8f, 0.8f, 1, 0, 1f);
                    } else {
                        // A failed load clears the id, so playClickSound sees 0 and calls load
                        // again.
                        self.clickSoundId = 0;
                    }
                } else if (soundId == self.secondSoundId) {
                    if (status == 0) {
                        self.secondSoundLoaded = true;
                        self.soundPool.play(self.secondSoundId, 0.5f, 0.5f, 1, 0, 1f);
                    } else {
                        self.secondSoundId = 0;
                    }
                } else if (soundId == self.notifySoundId) {
                    if (status == 0) {
                        self.notifySoundLoaded = true;
                        self.soundPool.play(self.notifySoundId, 1f, 1f, 1, 0, 1f);
                    } else {
                        self.notifySoundId = 0;
                    }
                } else if (soundId == 0 && status == 0) {
                    self.soundPool.play(0, 1f, 1f, 1, 0, 1f);
                }
                break;
            default:
                Log.w("SoundRingPoolUtil", "onLoadComplete  sampleId= " + soundId + ", status=" + status);
                SoundRingPoolUtil self2 = (SoundRingPoolUtil) owner;
                if (soundId == self2.ringSoundId) {
                    if (status == 0) {
                        self2.ringSoundLoaded = true;
                        self2.soundPool.play(self2.ringSoundId, 1f, 1f, 1, 0, 1f);
                    } else {
                        self2.ringSoundId = 0;
                    }
                } else if (soundId == self2.loopSoundId) {
                    if (status == 0) {
                        self2.loopSoundLoaded = true;
                        // The loop sound plays with loop -1, which repeats until stopped. Its
                        // stream id goes into the static ringStreamId so code outside this
                        // listener can reach the running loop.
                        SoundRingPoolUtil.ringStreamId = self2.soundPool.play(self2.loopSoundId, 1f, 1f, 1, -1, 1f);
                    } else {
                        self2.loopSoundId = 0;
                    }
                } else if (soundId == 0) {
                    if (status == 0) {
                        self2.soundPool.play(0, 0.2f, 0.2f, 1, 0, 1f);
                    }
                } else if (soundId == 0) {
                    if (status == 0) {
                        self2.soundPool.play(0, 1f, 1f, 1, 0, 1f);
                    }
                } else if (soundId == self2.dialSoundId) {
                    if (status == 0) {
                        self2.dialSoundLoaded = true;
                        self2.soundPool.play(self2.dialSoundId, 1f, 1f, 1, 0, 1f);
                    } else {
                        self2.dialSoundId = 0;
                    }
                } else if (soundId == self2.busySoundId) {
                    if (status == 0) {
                        self2.busySoundLoaded = true;
                        self2.soundPool.play(self2.busySoundId, 1f, 1f, 1, 0, 1f);
                    } else {
                        self2.busySoundId = 0;
                    }
                }
                break;
        }
    }
}
