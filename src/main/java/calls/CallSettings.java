/*
 * Per-call media settings asked of a listener: the duration of a call (-1 when unknown), a cache
 * file for an audio device's recording (null for none) and status changes of its upload.
 */
package calls;

import app.upload.OssUploader;
import audio.AudioDeviceCallback2;
import history.AutoCallCheckListener;

import java.io.File;

public interface CallSettings {
    long getDuration(AutoCallCheckListener call);

    void onStatusChanged(AudioDeviceCallback2 call, OssUploader status);

    File getCacheFile(AudioDeviceCallback2 call);
}
