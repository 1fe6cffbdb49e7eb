/*
 * Render parameters set by the beauty panel, by name; refresh (androidx.activity.b_2 kind 20)
 * hands the current values to the listener that applies them, and counts the refreshes.
 */
package config;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderParams {
    /** Applies the parameters to the renderer. */
    public interface Listener {
        void onParams(Map<String, Float> params);
    }

    private final Map<String, Float> values = new LinkedHashMap<>();
    private Listener listener;
    public int refreshCount;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void set(String name, float value) {
        synchronized (values) {
            values.put(name, value);
        }
    }

    public void refresh() {
        Map<String, Float> copy;
        synchronized (values) {
            copy = new LinkedHashMap<>(values);
        }
        refreshCount++;
        if (listener != null) listener.onParams(copy);
    }
}
