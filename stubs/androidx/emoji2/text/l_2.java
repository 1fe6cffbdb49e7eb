/* Stand-in for emoji2's default config (Google's repository is not reachable here) under the
 * short name the app uses: the configuration EmojiCompat is set up with for a context. */
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public final Context context;
    public final int kind;

    public l_2(Context context, int kind) {
        this.context = context == null ? null : context.getApplicationContext();
        this.kind = kind;
    }
}
