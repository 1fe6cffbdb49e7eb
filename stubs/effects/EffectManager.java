/* Stand-in for the FaceUnity beauty module's effect manager under the renamed name
 * app.upload.OssUploader imports (the beauty renderer can't be had here): the one instance keeps
 * the effect settings (name -> value) that the sticker panel starts from. */
package effects;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EffectManager {
    public static final EffectManager instance = new EffectManager();

    private final Map<String, Object> settings = new LinkedHashMap<>();

    private EffectManager() {
    }

    public Map<String, Object> getSettings() {
        return settings;
    }
}
