/*
 * Saves the vibrate and sound switches per user in MMKV. It writes only when the change came from
 * a press, so programmatic `setChecked` calls do not overwrite the stored value. Any other kind
 * stores nothing.
 */
package com.dx.ttchat.activity.setting;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

public final class SwitchPrefListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public SwitchPrefListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        switch (this.kind) {
            case 0:
                if (button.isPressed()) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    String userId = mmkv.decodeString("userId");
                    // The key is the stored `userId` plus `_vibrate`, so for `userId` 42 it is
                    // 42_vibrate.
                    String key = userId + "_vibrate";
                    mmkv.encode(key, isChecked);
                }
                return;

            case 1:
                if (button.isPressed()) {
                    MMKV mmkv2 = MMKV.defaultMMKV();
                    String userId2 = mmkv2.decodeString("userId");
                    // Same pattern as above, with the `_sound` suffix.
                    String key2 = userId2 + "_sound";
                    mmkv2.encode(key2, isChecked);
                }
                return;

            default:
                button.isPressed();
        }
    }
}
