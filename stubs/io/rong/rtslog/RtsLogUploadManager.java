/*
 * Stand-in for RongCloud's RtsLogUploadManager (io.rong.rtslog): uploads the SDK's logs. There is no
 * log server here; a(...), its deferred upload job, counts the runs.
 */
package io.rong.rtslog;

public class RtsLogUploadManager {
    private int uploads;

    public static void a(RtsLogUploadManager manager) {
        if (manager != null) manager.uploads++;
    }

    public int getUploads() {
        return uploads;
    }
}
