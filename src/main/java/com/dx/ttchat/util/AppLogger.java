/*
 * The app's own log: each line goes to logcat and to a buffer that flush appends to
 * files/log/app.log under the application's files folder (context, set at start-up). handler runs
 * on a background thread of its own; a message with what 2 flushes there. upload writes a line
 * and flushes at once.
 */
package com.dx.ttchat.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppLogger {
    private static final String TAG = "AppLogger";
    public static final int MSG_FLUSH = 2;

    public static Context context;
    public static Handler handler;

    private static final StringBuilder buffer = new StringBuilder();

    static {
        HandlerThread thread = new HandlerThread(TAG);
        thread.setDaemon(true);
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_FLUSH) {
                    flush();
                }
            }
        };
    }

    private AppLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
        append("I", message);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
        append("E", message);
    }

    public static void upload(String message) {
        logError(message);
        flush();
    }

    private static void append(String level, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        synchronized (buffer) {
            buffer.append(time).append(' ').append(level).append(' ').append(message).append('\n');
        }
    }

    public static void flush() {
        String text;
        synchronized (buffer) {
            if (buffer.length() == 0) {
                return;
            }
            text = buffer.toString();
            buffer.setLength(0);
        }
        Context c = context;
        if (c == null) {
            return;
        }
        File dir = new File(c.getFilesDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, "app.log"), true)) {
            writer.write(text);
        } catch (IOException e) {
            Log.w(TAG, "flush failed", e);
        }
    }
}
