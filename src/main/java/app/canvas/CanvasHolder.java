/*
 * Holds one PlatformCanvas, created with the holder and never reassigned.
 */
package app.canvas;

import kotlin.PublishedApi;

public final class CanvasHolder {
    public final PlatformCanvas canvas = new PlatformCanvas();

    @PublishedApi
    public static void getAndroidCanvas$annotations() {
    }
}
