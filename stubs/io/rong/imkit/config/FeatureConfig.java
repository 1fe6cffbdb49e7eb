/*
 * Stand-in for RongCloud IMKit's FeatureConfig (io.rong.imkit.config): the image loader and the
 * in-app notification sound / vibration switches.
 */
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private KitImageEngine kitImageEngine = new GlideKitImageEngine();
    private boolean vibrateInForeground = true;
    private boolean soundInForeground = true;

    public void setKitImageEngine(KitImageEngine engine) {
        if (engine != null) this.kitImageEngine = engine;
    }

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setVibrateInForeground(boolean on) {
        this.vibrateInForeground = on;
    }

    public boolean isVibrateInForeground() {
        return vibrateInForeground;
    }

    public void setSoundInForeground(boolean on) {
        this.soundInForeground = on;
    }

    public boolean isSoundInForeground() {
        return soundInForeground;
    }
}
