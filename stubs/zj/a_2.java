/* Stand-in for a Base64 helper under the short name the app's code uses (zj.a_2): g encodes bytes
 * as standard Base64 text (null gives null). The app's merged Compose code also calls a
 * composable under this name (e, which its restart lambda a1_2 calls again): it composes the
 * content of the holder (sk.q_2). */
package zj;

import java.util.Base64;

public final class a_2 {
    private a_2() {
    }

    public static String g(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }

    public static void e(sk.q_2 holder, w0.o_2 composer, int changed) {
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) holder.content;
        if (body != null) {
            w0.ComposeCalls.runContent(composer, body);
        }
    }
}
