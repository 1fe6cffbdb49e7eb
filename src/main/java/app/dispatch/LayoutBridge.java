/*
 * Pairs a ReadObserver built for the given view with a set of AudioDeviceCallback2 constants under
 * layout-related names, and draws by handing work to that observer.
 */
package app.dispatch;

import androidx.compose.ui.platform.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import observation.ReadObserver;

public final class LayoutBridge {
    public final ReadObserver renderer;
    public final AudioDeviceCallback2 layoutDirection;
    public final AudioDeviceCallback2 measureMode;
    public final AudioDeviceCallback2 contentAlignment;
    public final AudioDeviceCallback2 sizeKey;
    public final AudioDeviceCallback2 paddingKey;
    public final AudioDeviceCallback2 marginKey;
    public final AudioDeviceCallback2 offsetKey;

    public LayoutBridge(o_2 view) {
        renderer = new ReadObserver(view);
        // Each key is a static constant, so every bridge holds the same objects, and comparing
        // them by identity across instances is consistent.
        layoutDirection = AudioDeviceCallback2.LAYOUT_DIRECTION;
        measureMode = AudioDeviceCallback2.MEASURE_MODE;
        contentAlignment = AudioDeviceCallback2.CONTENT_ALIGNMENT;
        sizeKey = AudioDeviceCallback2.SIZE_KEY;
        paddingKey = AudioDeviceCallback2.PADDING_KEY;
        marginKey = AudioDeviceCallback2.MARGIN_KEY;
        offsetKey = AudioDeviceCallback2.OFFSET_KEY;
    }

    /**
     * Passes the flagged scope, change callback and block straight to the observer. Any decision
     * about when onChanged runs belongs to ReadObserver.observe.
     */
    public final void draw(Flagged flagged, Function1 onChanged, Function0 block) {
        renderer.observe(flagged, onChanged, block);
    }
}
