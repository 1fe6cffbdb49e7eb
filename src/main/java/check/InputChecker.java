/*
 * The banned-word check of what users write about themselves (nickname, introduction): true when
 * the text contains a banned word. The words come from the app's assets (sensitive_words.txt,
 * one per line, read once); without that file nothing counts as banned.
 */
package check;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class InputChecker {
    private static volatile List<String> words;

    private InputChecker() {
    }

    public static boolean check(Context context, String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        String lower = text.toLowerCase();
        for (String word : words(context)) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> words(Context context) {
        List<String> list = words;
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        if (context != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("sensitive_words.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim().toLowerCase();
                    if (!line.isEmpty()) {
                        list.add(line);
                    }
                }
            } catch (Exception ignored) {
                // no word list shipped: nothing is banned
            }
        }
        words = list;
        return list;
    }
}
