/*
 * The process's last word on an uncaught exception: the stack trace, with the time, thread and
 * device, is logged and appended to crash_log.txt in the app's files directory (MainActivity
 * uploads that file on a later start), and the exception then goes on to the handler that was
 * installed before (which ends the process).
 */
package com.dx.ttchat;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static volatile CrashHandler instance;

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            saveCrash(thread, throwable);
        } catch (Throwable ignored) {
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /** Writes the crash report; returns the file, or null without a context. */
    public File saveCrash(Thread thread, Throwable throwable) throws Exception {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date());
        String report = "time: " + time + "\nthread: " + thread.getName()
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL + " (API " + Build.VERSION.SDK_INT + ")\n\n" + trace;
        Log.e("CrashHandler", report);
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), "crash_log.txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(report);
            writer.write("\n\n");
        }
        return file;
    }
}
