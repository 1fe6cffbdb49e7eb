/*
 * Turns Android audio-device add and remove callbacks into events posted through
 * CallbackDispatcher under "event_audio_device_change", with codes 1 and 2 for wired devices added
 * and removed and 3 and 4 for Bluetooth. Both methods scan the batch the same way and post at most
 * one event per callback.
 */
package com.dx.ttchat.callplus;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.util.Log;

import app.callback.CallbackDispatcher;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {

    // Only the first wired (types 3, 4) or Bluetooth (types 7, 8) device in the batch is reported.
    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        boolean wired = false;
        boolean bluetooth = false;

        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            if (audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 3) {
                wired = true;
                // Breaking at the first match means that a batch holding both a wired and a
                // Bluetooth device posts only the event for whichever comes first, so wired and
                // bluetooth are never both true.
                break;
            }
            if (audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 8) {
                bluetooth = true;
                break;
            }
        }

        if (wired) {
            CallbackDispatcher.getInstance().postToSubjects(1, "event_audio_device_change");
        }

        if (bluetooth) {
            // Only the Bluetooth-added path also writes a warning log line.
            Log.w("CallListenerImpl", "onAudioDevicesAdded: bt_added");
            CallbackDispatcher.getInstance().postToSubjects(3, "event_audio_device_change");
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        boolean wired = false;
        boolean bluetooth = false;

        // Mirrors onAudioDevicesAdded with codes 2 and 4 and no log; an empty array or one with no
        // wired or Bluetooth device posts nothing.
        int length = audioDeviceInfoArr.length;
        for (int i = 0; i < length; i++) {
            AudioDeviceInfo audioDeviceInfo = audioDeviceInfoArr[i];
            if (audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 3) {
                wired = true;
                break;
            }
            if (audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 8) {
                bluetooth = true;
                break;
            }
        }

        if (wired) {
            CallbackDispatcher.getInstance().postToSubjects(2, "event_audio_device_change");
        }

        if (bluetooth) {
            CallbackDispatcher.getInstance().postToSubjects(4, "event_audio_device_change");
        }
    }
}
