/*
 * Unique names for files the app creates (camera shots, recordings): the current time to the
 * millisecond and a random suffix, e.g. "20241120143659123_4821".
 */
package naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public final class FileNames {
    private FileNames() {
    }

    public static String create() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + "_"
                + ThreadLocalRandom.current().nextInt(1000, 10000);
    }
}
