/* Stand-in for ExoPlayer's DashMediaSource.Iso8601Parser under the short name the app's code uses
 * (sf.e_2; ExoPlayer is served only from Google's repository): reads a server time in ISO 8601
 * form and answers it in ms since the epoch. */
package sf;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class e_2 implements jg.n0_2.Parser {
    @Override
    public Object a(Uri uri, InputStream in) throws IOException {
        String line = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
        if (line == null) {
            throw le.f1_2.a("empty time response", null);
        }
        return kg.v_2.H(line.trim());
    }
}
