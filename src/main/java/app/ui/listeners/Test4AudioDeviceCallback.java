/*
 * Watches audio device changes for Test4Activity and writes a warning log line whenever a wired
 * headphone or wired headset is added or removed; every other device type is ignored.
 */
package app.ui.listeners;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.dx.ttchat.activity.test.Test4Activity;

/*****
 *
 * 耳机状态监听
 *
 */
public final class Test4AudioDeviceCallback extends AudioDeviceCallback {

	public final Test4Activity activity;

	public Test4AudioDeviceCallback(Test4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArray) {
		// One line is logged per matching device, so a batch holding two wired devices logs twice.
		for (AudioDeviceInfo info : audioDeviceInfoArray) {
			if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
					info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
				this.activity.log_w("mlpx  onAudioDevicesAdded");
			}
		}
	}

	@Override
	public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArray) {
		for (AudioDeviceInfo info : audioDeviceInfoArray) {
			if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
					info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
				this.activity.log_w("mlpx  onAudioDevicesRemoved");
			}
		}
	}
}
