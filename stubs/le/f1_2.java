/* Stand-in for ExoPlayer's ParserException under the short name the app's code uses (le.f1_2;
 * ExoPlayer is served only from Google's repository): media that cannot be parsed; a(message,
 * cause) is createForMalformedContainer, a malformed container of media data (data type 1). */
package le;

import java.io.IOException;

public class f1_2 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public f1_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static f1_2 a(String message, Throwable cause) {
        return new f1_2(message, cause, true, 1);
    }
}
