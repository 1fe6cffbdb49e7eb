/*
 * The face-verification screens' texts: a text the app customised under a key (set through
 * customTexts) wins over the SDK's string resource; a resource id of -1 means none. The app may
 * ship a text pack in its assets: "dtf_texts/info" names its language tag, version and file (one a
 * line), and that file holds key=text lines; prepareModels takes it into customTexts.
 */
package resource;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class StringResolver {
    /** The app's own texts by key. */
    public static final ConcurrentHashMap<String, String> customTexts = new ConcurrentHashMap<>();

    /** Where the text pack is in the assets. */
    public static final String PACK_DIR = "dtf_texts";

    /** Language of the texts: the device's tag prefix (follow the device) until a pack is taken. */
    public static volatile String currentLanguage = deviceTagPrefix();

    /** The taken pack's info (language tag, version, file), null before prepareModels. */
    public static volatile List<String> modelInfo;

    private StringResolver() {
    }

    /** The device's language tag without its last part when it has more than two. */
    private static String deviceTagPrefix() {
        String tag = Locale.getDefault().toLanguageTag();
        String[] parts = tag.split("-");
        return parts.length > 2 ? tag.substring(0, tag.lastIndexOf('-')) : tag;
    }

    /** The text pack's info lines from the assets, or null when the app ships none. */
    public static List<String> loadModelInfo(Context context) {
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(PACK_DIR + "/info");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } catch (IOException e) {
            return null;
        }
    }

    /** Takes the text pack: its texts into customTexts, its language as currentLanguage. */
    public static synchronized void prepareModels(Context context) {
        List<String> info = loadModelInfo(context);
        if (info == null || info.size() != 3) {
            return;
        }
        Properties texts = new Properties();
        try (InputStream in = context.getAssets().open(PACK_DIR + "/" + info.get(2));
             InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            texts.load(reader);
        } catch (IOException e) {
            return;
        }
        for (String key : texts.stringPropertyNames()) {
            customTexts.put(key, texts.getProperty(key));
        }
        currentLanguage = info.get(0);
        modelInfo = info;
    }

    public static String resolveString(Context context, int resId, String key) {
        String custom = key == null ? null : customTexts.get(key);
        if (custom != null && !custom.isEmpty()) {
            return custom;
        }
        if (resId == -1 || context == null) {
            return "";
        }
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public static String resolveWishString(int resId, String key, Context context) {
        return resolveString(context, resId, key);
    }
}
