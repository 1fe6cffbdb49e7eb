/*
 * The face-verification screens' colour choices: the customizer (set by the app, or the default
 * one) picks each colour, given the SDK's colour resource.
 */
package resource;

import android.content.Context;

public final class ColorResolver {
    /** Picks the colours of the permission toast. */
    public interface Customizer {
        default int getPermissionToastBgColor(Context context, int colorRes) {
            return color(context, colorRes);
        }

        default int getPermissionToastTitleColor(Context context, int colorRes) {
            return color(context, colorRes);
        }

        default int getPermissionToastMsgColor(Context context, int colorRes) {
            return color(context, colorRes);
        }
    }

    /** The SDK's own colours. */
    public static volatile Customizer customizer = new Customizer() {
    };

    private ColorResolver() {
    }

    static int color(Context context, int colorRes) {
        try {
            return context.getResources().getColor(colorRes, context.getTheme());
        } catch (Exception e) {
            return 0;
        }
    }
}
