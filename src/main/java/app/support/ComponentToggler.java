/*
 * Enables or disables one of the app's own components at runtime and logs the outcome under a
 * shared tag.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;

import app.flower.exchange.StringLogUtils;
import app.log.DecodeConfig;

public abstract class ComponentToggler {
    public static final String logTag = DecodeConfig.tag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
        String disabled = "disabled";
        String tag = ComponentToggler.logTag;
        try {
            // States 1 and 2 are PackageManager's enabled and disabled constants, and flag 1 is
            // DONT_KILL_APP, so the app keeps running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            DecodeConfig.get().debug(tag, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
            return;
        } catch (Exception e) {
            DecodeConfig.get().debug(tag, StringLogUtils.concatThree(componentClass.getName(), " could not be ", enabled ? "enabled" : disabled), e);
            return;
        }
    }
}
