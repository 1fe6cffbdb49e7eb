/*
 * The app's merged helper class under this short name. It serves as the base of the font
 * callbacks (n: the font could not be had, o: the font arrived; both do nothing here, the
 * subclasses react), packs a width and a height into one long as Compose's Size does (b: the
 * width's float bits high, the height's low), logs the task runner's events (d, with g formatting
 * a duration as OkHttp's task log does), and reads the beauty SDK's licence pack (a, the
 * authpack that MyApplication's beauty setup hands to faceunity.fuSetup) from the app's assets
 * (faceunity/authpack.bin); with no pack there it is empty, and the SDK's setup fails as it would
 * without a licence.
 */
package com.valmeza.etas.utils;

import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import com.dx.ttchat.MyApplication;

public class b_2 {
    public b_2() {
    }

    /** The font could not be retrieved, for the given reason. */
    public void n(int reason) {
    }

    /** The font was retrieved. */
    public void o(Typeface typeface, boolean synchronous) {
    }

    /** A Compose Size value: width and height packed into one long. */
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The beauty SDK's licence pack, or an empty array when the app holds none. */
    public static byte[] a() {
        if (MyApplication.appContext == null) return new byte[0];
        try (InputStream in = MyApplication.appContext.getAssets().open("faceunity/authpack.bin")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** Logs a task runner event at FINE: the queue's name, the event, the task's name. */
    public static void d(taskrunner.Task task, taskrunner.TaskQueue queue, String message) {
        taskrunner.TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A duration in nanoseconds rounded to microseconds, milliseconds or seconds, six wide. */
    public static String g(long ns) {
        String s;
        if (ns <= -999_500_000L) s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        else if (ns <= -999_500L) s = (ns - 500_000L) / 1_000_000L + " ms";
        else if (ns <= 0L) s = (ns - 500L) / 1_000L + " \u00b5s";
        else if (ns < 999_500L) s = (ns + 500L) / 1_000L + " \u00b5s";
        else if (ns < 999_500_000L) s = (ns + 500_000L) / 1_000_000L + " ms";
        else s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        return String.format("%6s", s);
    }
}
