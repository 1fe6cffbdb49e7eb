/*
 * Shared pieces of the app's message item providers: a padded text bubble built in code (sent
 * messages tinted, received white) and reading a display text out of a message's JSON content.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import org.json.JSONObject;

final class ProviderViews {
    private ProviderViews() {
    }

    static TextView bubble(Context context) {
        TextView t = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setTextSize(15);
        t.setTextColor(Color.BLACK);
        return t;
    }

    static void tint(TextView t, boolean send) {
        t.setBackgroundColor(send ? Color.rgb(0xFF, 0xE0, 0xEC) : Color.WHITE);
    }

    /** The text to show for a content string: a JSON object's "content", "msg", "text" or "name", else the string. */
    static String text(String content) {
        if (TextUtils.isEmpty(content)) return "";
        String s = content.trim();
        if (s.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(s);
                for (String k : new String[]{"content", "msg", "message", "text", "name", "nickname"}) {
                    String v = json.optString(k, null);
                    if (!TextUtils.isEmpty(v)) return v;
                }
            } catch (Exception ignored) {
            }
        }
        return content;
    }
}
