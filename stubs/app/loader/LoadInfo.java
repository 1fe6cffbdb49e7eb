/* Stand-in for ExoPlayer's LoadEventInfo (served only by Google's repository) under the renamed name
 * the app uses (app.loader.LoadInfo): one finished load's id and response headers; idCounter hands
 * out the ids. */
package app.loader;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadInfo {
    public static final AtomicLong idCounter = new AtomicLong();

    public final long loadTaskId;
    public final Map<String, List<String>> responseHeaders;

    public LoadInfo(Map<String, List<String>> responseHeaders) {
        this.loadTaskId = idCounter.getAndIncrement();
        this.responseHeaders = responseHeaders == null ? Collections.emptyMap() : responseHeaders;
    }
}
